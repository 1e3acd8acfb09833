/*
 * Turns the login screen's UI events into navigation events and form state that the view observes.
 * The view calls the public methods, which push values into relays, and onInitialized subscribes
 * to those relays, with every subscription tied to onClearedDisposable. Each password edit goes
 * through the validation delegate, which enables or disables the login button and shows or hides
 * the field error. A login click either starts pairing or sends the login request. On success the
 * tokens are saved, and the first response link decides whether the user goes to the regulations
 * screen, add card or the card list.
 */
package pl.weldarex.masterpass.ui.login

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import pl.weldarex.masterpass.model.MCWLinkDestination
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.network.MCWLoginRequest
import pl.weldarex.masterpass.model.network.MCWLoginResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWAuthenticationRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.throttleMultipleClicks
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import pl.weldarex.masterpass.utils.extension.toPhoneNumberWithoutPlusAndBlankSpaces
import pl.weldarex.masterpass.utils.schedulers.SchedulerUtils
import pl.weldarex.masterpass.utils.validator.MCWValidator.InputTagWithErrors
import pl.weldarex.masterpass.utils.validator.MCWValidator.ValidationResult
import pl.weldarex.masterpass.validationdelegate.MCWLoginValidationDelegate

import timber.log.Timber

/**
 * Takes the payment data passed into the flow, a delegate that validates the password, and the
 * repository that performs the login call.
 */
internal class MCWLoginViewModel(
    private val paymentData: MCWPaymentData,
    private val loginValidationDelegate: MCWLoginValidationDelegate,
    private val authenticationRepository: MCWAuthenticationRepository
) : MCWBaseViewModel() {

    /**
     * These PublishRelays carry user actions from the view. They do not replay, so an event
     * accepted before onInitialized subscribes is lost.
     */
    private val loginButtonClickedRelay = PublishRelay.create<MCWLoginFormData>()
    private val forgotPasswordButtonClickedRelay = PublishRelay.create<Unit>()
    private val pairingActivityFinishedRelay = PublishRelay.create<MCWLoginFormData>()
    private val regulationsChangesAcceptedRelay = PublishRelay.create<Unit>()

    private val navigationRelay = PublishRelay.create<LoginNavigation>()
    val navigationObs: Observable<LoginNavigation> = navigationRelay.hide()

    /**
     * A BehaviorRelay replays its latest value, so a view that subscribes after initialization
     * still receives the phone number.
     */
    private val phoneNumberRelay = BehaviorRelay.create<String>()
    val phoneNumberObs: Observable<String> = phoneNumberRelay

    private val passwordRelay = BehaviorRelay.create<String>()

    /**
     * Starts as false, so the button stays disabled until a password first validates.
     */
    private val isLoginButtonEnabledRelay = BehaviorRelay.createDefault(false)
    val isLoginButtonEnabledObs: Observable<Boolean> = isLoginButtonEnabledRelay

    private val showValidationErrorRelay = PublishRelay.create<InputTagWithErrors>()
    val showValidationErrorObs: Observable<InputTagWithErrors> = showValidationErrorRelay

    private val hideValidationErrorRelay = PublishRelay.create<Unit>()
    val hideValidationErrorObs: Observable<Unit> = hideValidationErrorRelay.hide()

    /**
     * The input relays must be subscribed here before the view forwards any events. The phone
     * number can be emitted first because its BehaviorRelay keeps the value for later subscribers.
     */
    override fun onInitialized() {
        super.onInitialized()
        preparePhoneNumber()
        setupValidationLogic()
        observeLoginButtonClicks()
        observeForgotPasswordButtonClicks()
        observePairingActivityFinished()
        observeRegulationsChangeInfoActivityFinished()
    }

    private fun preparePhoneNumber() {
        // Requires paymentData.phoneNumber to be non-null. A null value throws a
        // NullPointerException during initialization.
        phoneNumberRelay.accept(paymentData.phoneNumber!!)
    }

    fun passwordEditTextChanged(changedPassword: String) = passwordRelay.accept(changedPassword)

    fun loginButtonClicked(loginFormData: MCWLoginFormData) = loginButtonClickedRelay.accept(loginFormData)

    fun forgotPasswordButtonClicked() = forgotPasswordButtonClickedRelay.emitElement()

    fun pairingActivityFinished(loginFormData: MCWLoginFormData) = pairingActivityFinishedRelay.accept(loginFormData)

    fun regulationChangesAccepted() = regulationsChangesAcceptedRelay.emitElement()

    private fun observeLoginButtonClicks() {
        // Repeated clicks go through throttleMultipleClicks before any login or pairing logic
        // runs.
        loginButtonClickedRelay
            .throttleMultipleClicks()
            .subscribe { setupLoginButtonClickLogic(it) }
            .addTo(onClearedDisposable)
    }

    private fun observeForgotPasswordButtonClicks() {
        forgotPasswordButtonClickedRelay
            .map { LoginNavigation.OtpLogin }
            .subscribe(navigationRelay)
            .addTo(onClearedDisposable)
    }

    /**
     * When pairing finishes, the login request is sent directly, without checking the pairing flag
     * again.
     */
    private fun observePairingActivityFinished() {
        pairingActivityFinishedRelay
            .subscribe { performLoginRequest(it) }
            .addTo(onClearedDisposable)
    }

    private fun observeRegulationsChangeInfoActivityFinished() {
        regulationsChangesAcceptedRelay
            .subscribe { navigateToAddCardOrCardList() }
            .addTo(onClearedDisposable)
    }

    /**
     * If the SDK is not paired, the view is sent to pairing. The login then happens later through
     * pairingActivityFinished with the form data it returns.
     */
    private fun setupLoginButtonClickLogic(loginFormData: MCWLoginFormData) {
        if (!configuration.isSdkPairedWithMerchant) {
            navigationRelay.accept(LoginNavigation.Pairing)
        } else {
            performLoginRequest(loginFormData)
        }
    }

    private fun performLoginRequest(loginFormData: MCWLoginFormData) {
        val request = loginFormData.toLoginRequest()

        // Failures are logged and shown as an error dialog. Progress changes show or hide the
        // loading dialog.
        authenticationRepository.loginWithPassword(request)
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                onSuccess = {
                    handleLoginResponse(it)
                },
                onError = {
                    Timber.e(it)
                    showErrorDialog(it.toErrorStatus())
                },
                onProgressChanged = {
                    showLoadingDialog(it)
                })
            .addTo(onClearedDisposable)
    }

    /**
     * The phone number is normalized before it is sent as the login. rememberMe copies the pairing
     * flag as it stands when the request is built.
     */
    private fun MCWLoginFormData.toLoginRequest() = MCWLoginRequest(
        merchantNumber = configuration.merchantId,
        login = phoneNumber.toPhoneNumberWithoutPlusAndBlankSpaces(),
        password = password,
        rememberMe = configuration.isSdkPairedWithMerchant
    )

    private fun handleLoginResponse(loginResponse: MCWLoginResponse) {
        // Only the first link's destination is used. An empty links list makes first() throw
        // NoSuchElementException.
        val linkDestination = loginResponse.links
            .map { it.destination }
            .first()

        // The tokens are saved inside a Single that runs on the composed schedulers, with the
        // loading dialog shown while it runs. Navigation happens only after a successful save. A
        // failed save is only logged, so the user stays on this screen.
        Single.fromCallable { configuration.saveTokens(loginResponse.accessToken, loginResponse.refreshToken) }
            .compose(SchedulerUtils.ioToMain())
            .doOnProgressChanged { showLoadingDialog(it) }
            .subscribeBy(
                onError = { Timber.e(it) },
                onSuccess = { handleNavigation(linkDestination) })
            .addTo(onClearedDisposable)
    }

    private fun handleNavigation(linkDestination: MCWLinkDestination) {
        // Only CARDS and TERMS_OF_SERVICE lead anywhere. Any other destination is logged and
        // causes no navigation.
        when (linkDestination) {
            MCWLinkDestination.CARDS -> navigateToAddCardOrCardList()
            MCWLinkDestination.TERMS_OF_SERVICE -> {
                navigationRelay.accept(LoginNavigation.RegulationsChangeInfo)
            }
            else -> Timber.e("unknown destination")
        }
    }

    /**
     * Reached both after a CARDS login and after the regulations changes are accepted. If the
     * payment data carries an external card the user goes to add card, otherwise to the card list.
     */
    private fun navigateToAddCardOrCardList() {
        if (paymentData.externalCard != null) {
            navigateToAddCard()
        } else {
            navigateToCardList()
        }
    }

    private fun navigateToAddCard() {
        val data = MCWAddCardData(MCWFlowPreviousStep.LOGIN, paymentData)
        navigationRelay.accept(LoginNavigation.AddCard(data))
    }

    private fun navigateToCardList() {
        val data = MCWCardListData(MCWFlowPreviousStep.LOGIN, paymentData)
        navigationRelay.accept(LoginNavigation.CardList(data))
    }

    /**
     * Every password change is validated at once, with no debounce. The result drives both the
     * error display and the login button state.
     */
    private fun setupValidationLogic() {
        passwordRelay
            .map { validatePassword(it) }
            .subscribe { handleValidationResult(it) }
            .addTo(onClearedDisposable)
    }

    private fun validatePassword(password: String) = loginValidationDelegate.validate(password)

    /**
     * A Valid result hides the error and enables the button. An Invalid result shows its tagged
     * errors and disables the button. Any other ValidationResult changes nothing.
     */
    private fun handleValidationResult(validationResult: ValidationResult) = when {
        validationResult is ValidationResult.Valid -> {
            hideValidationErrorRelay.emitElement()
            isLoginButtonEnabledRelay.accept(true)
        }
        validationResult is ValidationResult.Invalid -> {
            showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
            isLoginButtonEnabledRelay.accept(false)
        }
        else -> {
        }
    }
}
