/*
 * Drives a screen that asks the user to accept changed terms of service. The view's button calls
 * are pushed into relays. The subscriptions set up in onInitialized then either send an acceptance
 * request through the repository or clear the configuration. Each outcome is published as a
 * navigation event on navigationObs. Every subscription is added to onClearedDisposable. Clicks
 * made before onInitialized are dropped, because a PublishRelay delivers only to subscribers that
 * already exist.
 */
package pl.weldarex.masterpass.ui.regulationschangeinfo

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo

import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.model.network.MCWTermsOfServiceRequest
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWTermsOfServiceRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.ui.regulationschangeinfo.RegulationsChangeInfoNavigation.RegulationChangesAccepted
import pl.weldarex.masterpass.ui.regulationschangeinfo.RegulationsChangeInfoNavigation.RegulationChangesCanceled
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.toErrorStatus

import timber.log.Timber

class MCWRegulationsChangeInfoViewModel(
    private val paymentData: MCWPaymentData,
    private val termsOfServiceRepository: MCWTermsOfServiceRepository
) : MCWBaseViewModel() {

    /**
     * Click relays separate the view's calls from their handling; a relay never terminates, so one
     * failed request does not stop later clicks from being handled.
     */
    private val tosAcceptButtonClickedRelay: PublishRelay<Unit> = PublishRelay.create()
    private val tosCancelButtonClickedRelay: PublishRelay<Unit> = PublishRelay.create()
    private val navigationRelay: PublishRelay<RegulationsChangeInfoNavigation> = PublishRelay.create()

    /**
     * hide() hands the view a read-only stream, so only this class can emit navigation events.
     */
    val navigationObs: Observable<RegulationsChangeInfoNavigation> = navigationRelay.hide()

    /**
     * super runs first, then the click subscriptions are attached; they must exist before the view
     * can usefully call the click methods.
     */
    override fun onInitialized() {
        super.onInitialized()
        observePairButtonClicks()
        observeSkipButtonClicks()
    }

    private fun observePairButtonClicks() {
        tosAcceptButtonClickedRelay
            .subscribe { performAcceptTosRequest() }
            .addTo(onClearedDisposable)
    }

    private fun observeSkipButtonClicks() {
        tosCancelButtonClickedRelay
            .subscribe {
                // The configuration is cleared before the cancel event is emitted, so observers
                // reacting to the event see the cleared state.
                configuration.clearConfiguration()
                navigationRelay.accept(RegulationChangesCanceled)
            }
            .addTo(onClearedDisposable)
    }

    /**
     * Does not send the request directly; the subscription from observePairButtonClicks does.
     */
    fun acceptButtonClicked() {
        tosAcceptButtonClickedRelay.emitElement()
    }

    fun cancelButtonClicked() {
        tosCancelButtonClickedRelay.emitElement()
    }

    /**
     * Each accept click starts its own request; its subscription is disposed along with the view
     * model.
     */
    private fun performAcceptTosRequest() {
        with(prepareTermsOfServiceRequest()) {
            termsOfServiceRepository
                .acceptTos(this)
                .asApiAsyncRequest()
                .subscribeApiAsyncRequest(
                    onSuccess = { navigationRelay.accept(RegulationChangesAccepted) },
                    onError = { throwable ->
                        Timber.e(throwable)
                        // A canceled request is treated as an accepted change
                        throwable.also {
                            when(it.toErrorStatus()) {
                                // Any other status leaves the user on this screen with an error
                                // dialog, so the accept button can be pressed again.
                                MCWErrorStatus.CANCELED_REQUEST -> navigationRelay.accept(RegulationChangesAccepted)
                                else -> showErrorDialog(it.toErrorStatus())
                            }
                        }
                                },
                    onProgressChanged = ::showLoadingDialog
                ).addTo(onClearedDisposable)

        }
    }

    //region helper methods
    private fun prepareTermsOfServiceRequest(): MCWTermsOfServiceRequest {
        // The merchant id is read from configuration when each request is built; acceptTos is
        // always true because only the accept path calls this.
        return MCWTermsOfServiceRequest(
            merchantNumber = configuration.merchantId,
            acceptTos = true,
        )
    }
    //endregion
}
