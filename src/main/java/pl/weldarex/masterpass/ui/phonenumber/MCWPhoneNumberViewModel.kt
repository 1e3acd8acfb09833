/*
 * Drives the phone-number screen: each edit goes into a relay, is converted, validated, and the
 * result enables or disables the login button and shows or hides an input error. On valid input
 * the converted number is also written into the SDK-wide payment data. A login click sends an
 * accounts request with the merchant id and formatted number, and the first returned link
 * destination becomes a navigation event. Subscriptions are created in onInitialized and added to
 * onClearedDisposable, while loading and error dialogs are shown through the showLoadingDialog and
 * showErrorDialog calls.
 */
package pl.weldarex.masterpass.ui.phonenumber

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.MCWMasterpassSdk
import pl.weldarex.masterpass.model.MCWLinkDestination
import pl.weldarex.masterpass.model.network.MCWAccountsRequest
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWAccountsRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import pl.weldarex.masterpass.utils.extension.toFormattedPhoneNumber
import pl.weldarex.masterpass.utils.extension.toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.validationdelegate.MCWPhoneNumberValidationDelegate
import timber.log.Timber

internal class MCWPhoneNumberViewModel(
    private val paymentData: MCWPaymentData,
    private val phoneNumberValidationDelegate: MCWPhoneNumberValidationDelegate,
    private val accountsRepository: MCWAccountsRepository
) : MCWBaseViewModel() {

    /**
     * Replays the payment data's phone number to every subscriber so the field can be prefilled;
     * nothing here pushes later values into it.
     */
    val initialPhoneNumberObs: Observable<String> = BehaviorRelay.createDefault(paymentData.phoneNumber)

    private val loginButtonClickedRelay = PublishRelay.create<Unit>()

    //Input
    private val phoneNumberRelay = BehaviorRelay.create<String>()
    /**
     * Starts false, so the login button stays disabled until the first edit validates.
     */
    private val isLoginButtonEnabledRelay = BehaviorRelay.createDefault(false)

    val isLoginButtonEnabledObs: Observable<Boolean> = isLoginButtonEnabledRelay

    //Navigation Events
    private val navigationRelay = PublishRelay.create<PhoneNumberNavigation>()

    val navigationObs = navigationRelay.hide()

    //Input Errors Handling
    private val showValidationErrorRelay = PublishRelay.create<MCWValidator.InputTagWithErrors>()

    val showValidationErrorObs: Observable<MCWValidator.InputTagWithErrors> = showValidationErrorRelay

    private val hideValidationErrorRelay = PublishRelay.create<Unit>()

    val hideValidationErrorObs = hideValidationErrorRelay.hide()

    /**
     * Subscriptions start here; a click emitted before this is dropped by the PublishRelay, while
     * the latest edit is kept by the BehaviorRelay and validated on subscription.
     */
    override fun onInitialized() {
        super.onInitialized()
        setupPhoneNumberEditTextChangedRelay()
        observeLoginButtonClicks()
    }

    private fun observeLoginButtonClicks() {
        loginButtonClickedRelay
            .subscribe {
                performAccountsRequest()
            }.addTo(onClearedDisposable)
    }

    fun phoneNumberEditTextChanged(changedPhoneNumber: String) {
        phoneNumberRelay.accept(changedPhoneNumber)
    }

    private fun setupPhoneNumberEditTextChangedRelay() {
        phoneNumberRelay
            .map { phoneNumber -> validatePhoneNumber(phoneNumber) }
            .subscribe(::handleValidationResult)
            .addTo(onClearedDisposable)
    }

    /**
     * Validation runs on the toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces form, not on the raw
     * text.
     */
    private fun validatePhoneNumber(phoneNumber: String): MCWValidator.ValidationResult = phoneNumberValidationDelegate.validate(phoneNumber.toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces())

    private fun handleValidationResult(validationResult: MCWValidator.ValidationResult) {
        if (validationResult is MCWValidator.ValidationResult.Valid) {
            // Only reached from the phoneNumberRelay subscription, so value is set; the converted
            // number is written to the SDK-wide payment data, not to the injected paymentData.
            MCWMasterpassSdk.masterpassPaymentData.phoneNumber = phoneNumberRelay.value!!.toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces()
            isLoginButtonEnabledRelay.accept(true)
            hideValidationErrorRelay.emitElement()
        } else if (validationResult is MCWValidator.ValidationResult.Invalid) {
            isLoginButtonEnabledRelay.accept(false)
            showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
        }
    }

    fun loginButtonClicked() {
        loginButtonClickedRelay.emitElement()
    }

    /**
     * Each click fires a new request; progress toggles the loading dialog, and failures are logged
     * and shown as an error dialog built from the error status.
     */
    private fun performAccountsRequest() {
        accountsRepository.getAccounts(prepareAccountsRequest())
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                onSuccess = { accountsResponse -> handleAccountsResponse(accountsResponse) },
                onError = { error ->
                    Timber.e(error)

                    showErrorDialog(error.toErrorStatus())
                },
                onProgressChanged = { isLoading -> showLoadingDialog(isLoading) })
            .addTo(onClearedDisposable)
    }

    /**
     * The request uses toFormattedPhoneNumber, a different form from the one validated and stored.
     */
    private fun prepareAccountsRequest() = MCWAccountsRequest(configuration.merchantId, phoneNumberRelay.value!!.toFormattedPhoneNumber())

    private fun handleAccountsResponse(accountsResponse: MCWLinksResponse) {
        val links = accountsResponse.links
        val destinations = links.map { it.destination }
        // Only the first link's destination decides navigation; later links are ignored.
        val firstDestination = destinations.first()
        when (firstDestination) {
            MCWLinkDestination.REGISTRATION -> navigationRelay.accept(PhoneNumberNavigation.Registration)
            MCWLinkDestination.LOGIN -> navigationRelay.accept(PhoneNumberNavigation.Login)
            // A RESET_PASSWORD destination leads to the OTP login screen.
            MCWLinkDestination.RESET_PASSWORD -> navigationRelay.accept(PhoneNumberNavigation.OtpLogin)
            else -> Timber.e("unknown destination")
        }
    }
}
