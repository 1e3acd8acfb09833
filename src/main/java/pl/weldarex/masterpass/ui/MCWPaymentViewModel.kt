/*
 * Starts the payment when the screen first initializes. It passes the card's id and
 * strong-verification flag, together with the full payment data, to MCWPaymentManager. It then
 * maps the outcome onto the base view model's loading, error and finish-with-result signals. The
 * subscription is added to onClearedDisposable, so the request is dropped when the view model is
 * cleared.
 */
package pl.weldarex.masterpass.ui

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import pl.weldarex.masterpass.error.MCWErrorStatus.CANCELED_REQUEST
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.sdk.MCWCardDetails
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.model.sdk.MCWPaymentResult
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import timber.log.Timber

internal class MCWPaymentViewModel(
        private val paymentData: MCWPaymentData,
        private val paymentManager: MCWPaymentManager
) : MCWBaseViewModel() {

    override fun onInitialized() {
        super.onInitialized()
        // Requires masterpassCard to be set in the payment data; if it is null, the !! throws
        // NullPointerException before any request is made.
        initPayment(paymentData.masterpassCard!!)
    }

    private fun initPayment(card: MCWCardDetails) {
        // Progress toggles the loading dialog; a failure shows an error dialog (none for a cancelled
        // request) and does not finish the SDK.
        paymentManager.initPayment(card.id, card.strongVerifiedCard, paymentData)
                .doOnProgressChanged { showLoadingDialog(it) }
                .subscribeBy(
                        onError = {
                            Timber.e(it)
                            val errorStatus = it.toErrorStatus()
                            if (errorStatus != CANCELED_REQUEST) showErrorDialog(errorStatus)
                        },
                        onSuccess = { result: MCWPaymentResult -> finishSdkWithResult(result) }
                )
                .addTo(onClearedDisposable)
    }

}
