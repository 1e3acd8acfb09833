/*
 * Runs an SMS one-time-code login screen. On initialization it asks the repository to send an SMS
 * code, keeps the returned logging token, and validates the SMS code and optional password as the
 * user types. Those validations drive the login button's enabled state. A login click either
 * routes through pairing or sends one of two requests, chosen by whether a password was typed. A
 * successful session response has its tokens saved and picks the next screen from its first link.
 * The shared state is `loggingToken`, which the init request writes and both login requests read,
 * and every subscription is wired in `onInitialized`.
 */
package pl.weldarex.masterpass.ui.otplogin

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import pl.weldarex.masterpass.model.MCWLinkDestination
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.network.MCWResetPasswordCompleteRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordInitRequest
import pl.weldarex.masterpass.model.network.MCWResetPasswordWithOTPRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWSessionRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.throttleMultipleClicks
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import pl.weldarex.masterpass.utils.extension.toEncodePhoneNumber
import pl.weldarex.masterpass.utils.schedulers.SchedulerUtils
import pl.weldarex.masterpass.utils.validator.MCWValidationError
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.validationdelegate.MCWOtpLoginValidationDelegate

import timber.log.Timber

/**
 * Constructor dependencies supply the phone number and optional external card (`paymentData`), the
 * input validators, and the session endpoints. Merchant id, pairing flag and token storage come
 * from the inherited `configuration`.
 */
internal class MCWOtpLoginViewModel(
    private val paymentData: MCWPaymentData,
    private val otpLoginValidationDelegate: MCWOtpLoginValidationDelegate,
    private val sessionRepository: MCWSessionRepository
) : MCWBaseViewModel() {

    //region Variables

    private var loggingToken: String = ""

    //endregion

    //region Streams

    // incoming streams

    private val loginButtonClickedRelay: PublishRelay<MCWOtpLoginFormData> = PublishRelay.create()
    /**
     * Carries the form data back once pairing finishes, so the login request can resume with the
     * same input.
     */
    private val pairingActivityFinishedRelay: PublishRelay<MCWOtpLoginFormData> = PublishRelay.create()
    private val regulationsChangesAcceptedRelay = PublishRelay.create<Unit>()
    private val sendSmsAgainButtonClickedRelay = PublishRelay.create<Unit>()

    // view streams

    private val smsCodeHintRelay: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * A behavior relay replays the masked phone number to a view that subscribes after
     * initialization.
     */
    val smsCodeHintObs: Observable<String> = smsCodeHintRelay

    private val smsCodeRelay: BehaviorRelay<String> = BehaviorRelay.create()
    /**
     * Starts false, so the login button stays disabled until a valid SMS code has been typed.
     */
    private val isSmsCodeValidRelay = BehaviorRelay.createDefault(false)

    private val passwordRelay: BehaviorRelay<String> = BehaviorRelay.create()
    val passwordRelayObs: Observable<String> = passwordRelay
    /**
     * Starts true because the password is optional, so an untouched password field never blocks
     * login.
     */
    private val isPasswordValidRelay = BehaviorRelay.createDefault(true)

    /**
     * Written only by the `combineLatest` in `observeLoginButtonClicks`.
     */
    private val isLoginButtonEnabledRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val isLoginButtonEnabledObs: Observable<Boolean> = isLoginButtonEnabledRelay

    // navigation streams

    private val navigationRelay: PublishRelay<OtpLoginNavigation> = PublishRelay.create()
    /**
     * A publish relay keeps no value, so a navigation event emitted while nothing is subscribed is
     * lost.
     */
    val navigationObs: Observable<OtpLoginNavigation> = navigationRelay.hide()

    // snackbars streams

    private val showValidationErrorRelay = PublishRelay.create<MCWValidator.InputTagWithErrors>()
    val showValidationErrorObs: Observable<MCWValidator.InputTagWithErrors> = showValidationErrorRelay

    private val hideSmsCodeValidationErrorRelay: PublishRelay<Unit> = PublishRelay.create()
    val hideSmsCodeValidationErrorObs: Observable<Unit> = hideSmsCodeValidationErrorRelay

    private val hidePasswordValidationErrorRelay: PublishRelay<Unit> = PublishRelay.create()
    val hidePasswordValidationErrorObs: Observable<Unit> = hidePasswordValidationErrorRelay

    //endregion

    //region Lifecycle

    override fun onInitialized() {
        super.onInitialized()
        // The hint is set first, and every relay subscription is in place before the SMS request
        // goes out and before view events can arrive.
        prepareEncodedPhoneNumber()
        setupSmsCodeValidationLogic()
        setupPasswordValidationLogic()
        observeLoginButtonClicks()
        observeSendSmsAgainButtonClicks()
        observePairingActivityFinished()
        observeRegulationsChangeInfoActivityFinished()
        performSessionInitRequest()
    }

    //endregion

    //region Methods for view

    fun smsCodeEditTextChanged(changedSmsCode: String) {
        smsCodeRelay.accept(changedSmsCode)
    }

    fun passwordEditTextChanged(changedPassword: String) {
        passwordRelay.accept(changedPassword)
    }

    //endregion

    //region Logic

    private fun prepareEncodedPhoneNumber() {
        val encodedPhoneNumber = paymentData.phoneNumber?.toEncodePhoneNumber()
        // `paymentData.phoneNumber` must be non-null here, otherwise `!!` throws during
        // initialization.
        smsCodeHintRelay.accept(encodedPhoneNumber!!)
    }

    private fun setupSmsCodeValidationLogic() {
        // Each emitted SMS code is validated, and the result both toggles the error display and
        // feeds `isSmsCodeValidRelay`.
        smsCodeRelay
            .map { smsCode -> validateSmsCode(smsCode) }
            .subscribe { validationResult -> handleSmsCodeValidationResult(validationResult) }
            .addTo(onClearedDisposable)
    }

    private fun setupPasswordValidationLogic() {
        passwordRelay
            .map { password -> validatePassword(password) }
            .subscribe { validationResult -> handlePasswordValidationResult(validationResult) }
            .addTo(onClearedDisposable)
    }

    private fun observeLoginButtonClicks() {
        // Rapid repeated taps are filtered by `throttleMultipleClicks` before the click logic
        // runs.
        loginButtonClickedRelay
            .throttleMultipleClicks()
            .subscribe { otpLoginFormData -> setupLoginButtonClickLogic(otpLoginFormData) }
            .addTo(onClearedDisposable)

        // Both inputs have default values, so this emits at once (false && true = false) and again
        // on every validity change.
        Observables
            .combineLatest(
                isSmsCodeValidRelay,
                isPasswordValidRelay
            )
            .subscribe { (isSmsCodeValid, isPasswordValid) ->
                isLoginButtonEnabledRelay.accept(isSmsCodeValid && isPasswordValid)
            }
            .addTo(onClearedDisposable)
    }

    private fun observeSendSmsAgainButtonClicks() {
        sendSmsAgainButtonClickedRelay
            .throttleMultipleClicks()
            .subscribe { performSessionInitRequest() }
            .addTo(onClearedDisposable)
    }

    private fun setupLoginButtonClickLogic(otpLoginFormData: MCWOtpLoginFormData) {
        // When not paired, the form data is not sent here. It comes back through
        // `pairingActivityFinished`, which then calls `performProperRequest`.
        if (!configuration.isSdkPairedWithMerchant) navigationRelay.accept(OtpLoginNavigation.Pairing)
        else performProperRequest(otpLoginFormData)
    }

    private fun observePairingActivityFinished() {
        // No throttling and no pairing check: every emission goes straight to a request.
        pairingActivityFinishedRelay
            .subscribe { otpLoginFormData -> performProperRequest(otpLoginFormData) }
            .addTo(onClearedDisposable)
    }

    private fun observeRegulationsChangeInfoActivityFinished() {
        // After the user accepts changed terms, the flow continues exactly as for a `CARDS` link
        // destination.
        regulationsChangesAcceptedRelay
            .subscribe { navigateToAddCardOrCardList() }
            .addTo(onClearedDisposable)
    }

    private fun validateSmsCode(smsCode: String): MCWValidator.ValidationResult {
        return otpLoginValidationDelegate.validateSmsCode(smsCode)
    }

    private fun validatePassword(password: String): MCWValidator.ValidationResult {
        return otpLoginValidationDelegate.validatePassword(password)
    }

    private fun handleSmsCodeValidationResult(validationResult: MCWValidator.ValidationResult) {
        if (validationResult is MCWValidator.ValidationResult.Valid) {
            hideSmsCodeValidationErrorRelay.emitElement()
            isSmsCodeValidRelay.accept(true)

        } else if (validationResult is MCWValidator.ValidationResult.Invalid) {
            showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
            isSmsCodeValidRelay.accept(false)
        }
    }

    private fun handlePasswordValidationResult(validationResult: MCWValidator.ValidationResult) {
        if (validationResult is MCWValidator.ValidationResult.Valid) {
            hidePasswordValidationErrorRelay.emitElement()
            isPasswordValidRelay.accept(true)

        } else if (validationResult is MCWValidator.ValidationResult.Invalid) {
            // Only the first error is inspected. If it is `BlankStringError`, an empty password
            // counts as valid: typing "" hides the error and leaves the button state to the SMS
            // code alone. Any other first error shows the errors and disables login.
            val isValidOnlyWhenBlankString = validationResult.inputTagWithErrors.errors[0] is MCWValidationError.BlankStringError

            if (isValidOnlyWhenBlankString) {
                hidePasswordValidationErrorRelay.emitElement()
                isPasswordValidRelay.accept(true)

            } else {
                showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
                isPasswordValidRelay.accept(false)
            }
        }
    }

    fun loginButtonClicked(otpLoginFormData: MCWOtpLoginFormData) {
        loginButtonClickedRelay.accept(otpLoginFormData)
    }

    fun sendSmsAgainButtonClicked() {
        sendSmsAgainButtonClickedRelay.emitElement()
    }

    fun pairingActivityFinished(otpLoginFormData: MCWOtpLoginFormData) {
        pairingActivityFinishedRelay.accept(otpLoginFormData)
    }

    fun regulationChangesAccepted() {
        regulationsChangesAcceptedRelay.emitElement()
    }

    //endregion

    //region Requests

    private fun performProperRequest(otpLoginFormData: MCWOtpLoginFormData) {
        // A typed password sets a new password along with the SMS code (`setupPasswordWithOTP`).
        // An empty one logs in with the SMS code only (`loginWithOTP`). Either way, a success goes
        // to `handleSessionResponse`.
        if (otpLoginFormData.password.isNotEmpty()) {
            performUsersPasswordsRequest(otpLoginFormData)

        } else {
            performSessionsCompleteRequest(otpLoginFormData)
        }
    }

    private fun performSessionInitRequest() {
        // Called at initialization and again on each "send SMS again" click, so a later success
        // overwrites the token used by the login requests.
        val resetPasswordInitRequest = prepareResetPasswordInitRequest()

        // On success the token from this response replaces `loggingToken`. On error `loggingToken`
        // keeps its previous value and an error dialog is shown. The progress callback toggles the
        // loading dialog.
        sessionRepository
            .resetPasswordInit(resetPasswordInitRequest)
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                { success -> loggingToken = success.loggingToken },
                { error -> Timber.e(error); showErrorDialog(error.toErrorStatus()) },
                { isProgress -> showLoadingDialog(isProgress) }
            )
            .addTo(onClearedDisposable)
    }

    private fun prepareResetPasswordInitRequest(): MCWResetPasswordInitRequest {
        // "48" is prefixed to the raw number, then all spaces are removed, for example "600 100
        // 200" becomes "48600100200".
        return MCWResetPasswordInitRequest(
            merchantNumber = configuration.merchantId,
            phoneNumber = with("48" + paymentData.phoneNumber) { replace(" ", "").trim() }
        )
    }

    private fun performSessionsCompleteRequest(otpLoginFormData: MCWOtpLoginFormData) {
        val resetPasswordWithOTPRequest = otpLoginFormData.toResetPasswordWithOTPRequest()

        // Progress and error handling mirror the init request. Only the success path differs,
        // leading to token saving and navigation.
        sessionRepository
            .loginWithOTP(resetPasswordWithOTPRequest)
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                { success -> handleSessionResponse(success) },
                { error -> Timber.e(error); showErrorDialog(error.toErrorStatus()) },
                { isProgress -> showLoadingDialog(isProgress) }
            )
            .addTo(onClearedDisposable)
    }

    private fun performUsersPasswordsRequest(otpLoginFormData: MCWOtpLoginFormData) {
        val resetPasswordCompleteRequest = otpLoginFormData.toResetPasswordCompleteRequest()

        // Same callback shape as `performSessionsCompleteRequest`, differing only in the request
        // and endpoint.
        sessionRepository
            .setupPasswordWithOTP(resetPasswordCompleteRequest)
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                { success -> handleSessionResponse(success) },
                { error -> Timber.e(error); showErrorDialog(error.toErrorStatus()) },
                { isProgress -> showLoadingDialog(isProgress) }
            )
            .addTo(onClearedDisposable)
    }

    // region Proper request handling + navigation

    private fun handleSessionResponse(sessionResponse: MCWSessionResponse) {
        // Uses the destination of the first link only. `first()` throws `NoSuchElementException`
        // if the response has no links.
        val linkDestination = sessionResponse.links.map { link -> link.destination }.first()

        Single
            .fromCallable {
                // Tokens are saved on the io scheduler and the result is observed on main.
                // Navigation happens only after the save succeeds, and a save error is logged
                // without navigating.
                configuration.saveTokens(
                    accessToken = sessionResponse.accessToken,
                    refreshToken = sessionResponse.refreshToken
                )
            }
            .compose(SchedulerUtils.ioToMain())
            .doOnProgressChanged { showLoadingDialog(it) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { handleNavigation(linkDestination) }
            )
            .addTo(onClearedDisposable)
    }

    private fun handleNavigation(linkDestination: MCWLinkDestination) {
        // Only `CARDS` and `TERMS_OF_SERVICE` are handled. Any other destination throws
        // `IllegalStateException` from `error`.
        when (linkDestination) {
            MCWLinkDestination.CARDS -> navigateToAddCardOrCardList()
            MCWLinkDestination.TERMS_OF_SERVICE -> navigationRelay.accept(OtpLoginNavigation.RegulationsChangeInfo)
            else -> error("unknown destination")
        }
    }

    private fun navigateToAddCardOrCardList() {
        // A payment carrying an external card goes to the add-card screen; otherwise the saved
        // card list opens.
        if (paymentData.externalCard != null) {
            navigateToAddCard()
        } else {
            navigateToCardList()
        }
    }

    private fun navigateToAddCard() {
        // `LOGIN` tells the next screen which step the flow came from.
        val addCardData = MCWAddCardData(MCWFlowPreviousStep.LOGIN, paymentData)
        navigationRelay.accept(OtpLoginNavigation.AddCard(addCardData))
    }

    private fun navigateToCardList() {
        val cardListData = MCWCardListData(MCWFlowPreviousStep.LOGIN, paymentData)
        navigationRelay.accept(OtpLoginNavigation.CardList(cardListData))
    }

    // endregion

    private fun MCWOtpLoginFormData.toResetPasswordWithOTPRequest(): MCWResetPasswordWithOTPRequest {
        // `loggingToken` is whatever the latest successful init request stored. `rememberMe`
        // mirrors whether the SDK is paired with the merchant.
        return MCWResetPasswordWithOTPRequest(
            merchantNumber = configuration.merchantId,
            loggingToken = loggingToken,
            smsPassword = this.smsCode,
            rememberMe = configuration.isSdkPairedWithMerchant
        )
    }

    private fun MCWOtpLoginFormData.toResetPasswordCompleteRequest(): MCWResetPasswordCompleteRequest {
        // The same `loggingToken` is sent here as `resetPasswordToken`, together with the SMS code
        // and the new password.
        return MCWResetPasswordCompleteRequest(
            merchantNumber = configuration.merchantId,
            resetPasswordToken = loggingToken,
            smsPassword = this.smsCode,
            newPassword = this.password,
            rememberMe = configuration.isSdkPairedWithMerchant
        )
    }

    //endregion
}
