/*
 * Holds the pairing screen's state. onInitialized pushes the configured merchant name once and
 * starts listening to pair and skip clicks, each of which records the pairing choice in
 * configuration and then emits NavigateBack. The relays are PublishRelays, so nothing is replayed
 * to late subscribers, and the view must subscribe before onInitialized runs.
 */
package pl.weldarex.masterpass.ui.pairing

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.emitElement

internal class MCWPairingViewModel(private val paymentData: MCWPaymentData) : MCWBaseViewModel() {

    private val pairButtonClickedRelay: PublishRelay<Unit> = PublishRelay.create()
    private val skipButtonClickedRelay: PublishRelay<Unit> = PublishRelay.create()

    private val merchantNameRelay: PublishRelay<String> = PublishRelay.create()
    val merchantNameObs: Observable<String> = merchantNameRelay

    private val navigationRelay: PublishRelay<PairingNavigation> = PublishRelay.create()
    /**
     * hide() keeps the view from pushing events into the relay.
     */
    val navigationObs: Observable<PairingNavigation> = navigationRelay.hide()

    private fun prepareDescription() {
        configuration.apply {
            val merchantName = this.merchantName
            merchantNameRelay.accept(merchantName)
        }
    }

    private fun observePairButtonClicks() {
        pairButtonClickedRelay
            .subscribe{
                // The flag is written before navigation is emitted, so it is already set when the
                // activity finishes; skip writes false the same way.
                configuration.isSdkPairedWithMerchant = true
                navigationRelay.accept(PairingNavigation.NavigateBack)
            }
            .addTo(onClearedDisposable)
    }

    private fun observeSkipButtonClicks() {
        skipButtonClickedRelay
            .subscribe{
                configuration.isSdkPairedWithMerchant = false
                navigationRelay.accept(PairingNavigation.NavigateBack)
            }
            .addTo(onClearedDisposable)
    }

    override fun onInitialized() {
        super.onInitialized()
        prepareDescription()
        observePairButtonClicks()
        observeSkipButtonClicks()
    }

    /**
     * Clicks fired before onInitialized reach no subscriber and are dropped.
     */
    fun pairButtonClicked() = pairButtonClickedRelay.emitElement()
    fun skipButtonClicked() = skipButtonClickedRelay.emitElement()

}
