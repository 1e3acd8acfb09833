package pl.weldarex.masterpass.callback

import pl.weldarex.masterpass.model.sdk.MCWPaymentResult

/**
 * Interface representing payment result callback
 */
interface MCWPaymentResultCallback {

    /**
     * Method which handles processed payment result action
     *
     * @param masterpassPaymentResult - result object of processed payment
     */
    fun onPaymentResult(masterpassPaymentResult: MCWPaymentResult)
}
