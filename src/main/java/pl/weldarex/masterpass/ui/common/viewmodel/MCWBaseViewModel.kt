/*
 * Shared view model base that carries UI events and the end of the SDK flow over Rx relays.
 * Toolbar clicks arrive on public relays and become either a navigate-back event or a canceled
 * result. Views observe only the hidden Observables. finishSdkWithResult clears stored
 * configuration data, emits the result to observers and then hands it to the SDK's payment result
 * callback.
 */
package pl.weldarex.masterpass.ui.common.viewmodel

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.MCWMasterpassSdk
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.model.sdk.MCWPaymentResult
import pl.weldarex.masterpass.model.sdk.MCWPaymentStatus
import pl.weldarex.masterpass.utils.MCWConfiguration

abstract class MCWBaseViewModel : ViewModel() {
    /**
     * This turns true only inside onInitialized.
     */
    var isViewModelInitialized: Boolean = false
        private set

    val configuration: MCWConfiguration = MCWInjection.provideConfiguration()

    // region Communication relays

    val backButtonClickedRelay = PublishRelay.create<Unit>()
    val cancelButtonClickedRelay = PublishRelay.create<Unit>()

    private val navigateBackRelay: PublishRelay<Unit> = PublishRelay.create()
    /**
     * hide() exposes the relay as a read-only Observable, so outside code cannot push values into
     * it.
     */
    val navigateBackObs: Observable<Unit> = navigateBackRelay.hide()

    private val finishSdkRelay: PublishRelay<MCWPaymentResult> = PublishRelay.create()
    val finishSdkObs: Observable<MCWPaymentResult> = finishSdkRelay.hide()

    // endregion

    // region Behavior relays

    private val showLoadingDialogRelay: BehaviorRelay<Boolean> = BehaviorRelay.create()
    /**
     * The behavior relay replays the last value to each new subscriber, so a recreated view gets
     * the current loading state back. Error dialogs use a publish relay and are not replayed.
     */
    val showLoadingDialogObs: Observable<Boolean> = showLoadingDialogRelay.hide()

    protected val showErrorDialogRelay: PublishRelay<MCWErrorStatus> = PublishRelay.create()
    val showErrorDialogObs: Observable<MCWErrorStatus> = showErrorDialogRelay.hide()

    // endregion

    //region Disposables

    val onClearedDisposable = CompositeDisposable()

    // endregion

    override fun onCleared() {
        super.onCleared()
        onClearedDisposable.clear()
    }

    open fun onInitialized() {
        isViewModelInitialized = true
        // Subclasses that override this must call super, or the flag stays false and toolbar
        // clicks are never handled.
        observeToolbarButtonsClicks()
    }

    private fun observeToolbarButtonsClicks() {
        // The toolbar back click is passed straight into navigateBackRelay, which acts as the
        // consumer, and only navigates back.
        backButtonClickedRelay
                .subscribe(navigateBackRelay)
                .addTo(onClearedDisposable)

        cancelButtonClickedRelay
                .subscribe { cancelSdkWithResult() }
                .addTo(onClearedDisposable)
    }

    fun showLoadingDialog(isShown: Boolean) {
        showLoadingDialogRelay.accept(isShown)
    }

    fun backButtonPressed() {
        // A hardware back press, unlike the toolbar back, cancels the whole SDK flow.
        cancelSdkWithResult()
    }

    private fun cancelSdkWithResult() {
        finishSdkWithResult(MCWPaymentResult(status = MCWPaymentStatus.CANCELED))
    }

    private fun clearAccessTokens() {
        configuration.clearConfiguration()
    }

    fun showErrorDialog(errorStatus: MCWErrorStatus) {
        showErrorDialogRelay.accept(errorStatus)
    }

    fun finishSdkWithResult(paymentResult: MCWPaymentResult) {
        // Access tokens are cleared only when the SDK is not paired with a merchant, while card
        // data is cleared in every case.
        if (!configuration.isSdkPairedWithMerchant) {
            clearAccessTokens()
        }
        configuration.clearCreditCardData()
        // Observers receive the result before the SDK callback is invoked.
        finishSdkRelay.accept(paymentResult)
        MCWMasterpassSdk.masterpassClient.masterpassPaymentResultCallback.onPaymentResult(paymentResult)
    }
}
