package pl.weldarex.masterpass.model.sdk

/**
 * Result of MasterCard checkout.
 *
 * Objects of this class are immutable.
 *
 * @constructor
 * @property data Information about result of the checkout process.
 * @property status MasterCard checkout status.
 */
data class MCWPaymentResult(
        val data: MCWPaymentResultData? = null,
        val status: MCWPaymentStatus
) {
    companion object {
        /**
         * A non-null result maps to SUCCESS and null maps to FAILURE with no data, so a failure
         * result never carries data.
         */
        fun fromPaymentResultData(paymentResultData: MCWPaymentResultData?): MCWPaymentResult {
            if (paymentResultData != null) {
                return  MCWPaymentResult(paymentResultData, MCWPaymentStatus.SUCCESS)
            }
            return MCWPaymentResult(null, MCWPaymentStatus.FAILURE)
        }
    }
}
