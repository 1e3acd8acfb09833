/*
 * Drives a registration form: it holds the inputs and validity flags in RxRelay relays, checks
 * each input through MCWRegistrationValidationDelegate, and enables the next button only when
 * names, email, SMS code and terms consent all pass. On start it sends a registration init request
 * for the phone number taken from the payment data. A next click either asks the screen to
 * navigate to pairing or sends the finalize request, and the pairing result sends that same
 * request. A successful finalize saves the returned tokens and, for a CARDS link, emits navigation
 * to adding a card. The screen pushes events in through the public methods and reads state back
 * from the exposed observables.
 */
package pl.weldarex.masterpass.ui.registration

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import pl.weldarex.masterpass.model.MCWLinkDestination
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.network.MCWRegistrationInitRequest
import pl.weldarex.masterpass.model.network.MCWRegistrationRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWRegistrationRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.throttleMultipleClicks
import pl.weldarex.masterpass.utils.extension.toEncodePhoneNumber
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import pl.weldarex.masterpass.utils.extension.toPhoneNumberWithPrefixAndWithoutBlankSpaces
import pl.weldarex.masterpass.utils.extension.toPhoneNumberWithoutPlusAndBlankSpaces
import pl.weldarex.masterpass.utils.schedulers.SchedulerUtils
import pl.weldarex.masterpass.utils.validator.MCWValidator.InputTag
import pl.weldarex.masterpass.utils.validator.MCWValidator.InputTagWithErrors
import pl.weldarex.masterpass.utils.validator.MCWValidator.ValidationResult
import pl.weldarex.masterpass.utils.validator.MCWValidator.ValidationResult.Invalid
import pl.weldarex.masterpass.utils.validator.MCWValidator.ValidationResult.Valid
import pl.weldarex.masterpass.validationdelegate.MCWRegistrationValidationDelegate
import timber.log.Timber

/**
 * Every subscription is added to onClearedDisposable, so all event handling lives from
 * onInitialized until that disposable is cleared.
 */
internal class MCWRegistrationViewModel(private val paymentData: MCWPaymentData,
                                        private val registrationValidationDelegate: MCWRegistrationValidationDelegate,
                                        private val registrationRepository: MCWRegistrationRepository) : MCWBaseViewModel() {

    /**
     * Publish relays carry one-off events with no replay, so an event accepted before its
     * subscriber is set up in onInitialized is not delivered.
     */
    private val nextButtonClickedRelay = PublishRelay.create<MCWRegistrationFormData>()
    private val sendSmsAgainButtonClickedRelay = PublishRelay.create<Unit>()
    private val pairingActivityFinishedRelay = PublishRelay.create<MCWRegistrationFormData>()
    /**
     * Behavior relays keep their latest value. The validity flags start at false, so the combined
     * checks below can emit before the user types anything.
     */
    private val phoneNumberRelay = BehaviorRelay.create<String>()
    private val firstNameRelay = BehaviorRelay.create<String>()
    private val isFirstNameValidRelay = BehaviorRelay.createDefault(false)
    private val lastNameRelay = BehaviorRelay.create<String>()
    private val isLastNameValidRelay = BehaviorRelay.createDefault(false)
    private val emailRelay = BehaviorRelay.create<String>()
    private val isEmailValidRelay = BehaviorRelay.createDefault(false)
    private val smsCodeRelay = BehaviorRelay.create<String>()
    private val isSmsCodeValidRelay = BehaviorRelay.createDefault(false)
    private val termsOfUseAgreementRelay = BehaviorRelay.createDefault(false)
    private val personalDataRelay = BehaviorRelay.createDefault(false)
    /**
     * Holds the phone number as returned by toEncodePhoneNumber, exposed as smsCodeHintObs.
     */
    private val smsCodeHintRelay = BehaviorRelay.create<String>()
    private val navigationRelay = PublishRelay.create<RegistrationNavigation>()
    private val isNextButtonEnabledRelay = BehaviorRelay.createDefault(false)
    private val showValidationErrorRelay = PublishRelay.create<InputTagWithErrors>()
    private val hideValidationErrorRelay = PublishRelay.create<InputTag>()

    /**
     * Built from a BehaviorRelay with a default, so each subscriber receives the prefilled names,
     * email and phone at once, with missing values as empty strings.
     */
    val initialDataObs: Observable<RegistrationInitialData> = BehaviorRelay.createDefault(paymentData.asInitialData())
    val smsCodeHintObs = smsCodeHintRelay as Observable<String>
    /**
     * hide() wraps the relay, so observers cannot cast it back and push navigation events.
     */
    val navigationObs: Observable<RegistrationNavigation> = navigationRelay.hide()
    val isNextButtonEnabledObs = isNextButtonEnabledRelay as Observable<Boolean>
    val showValidationErrorObs = showValidationErrorRelay as Observable<InputTagWithErrors>
    val hideValidationErrorObs: Observable<InputTag> = hideValidationErrorRelay.hide()

    /**
     * The phone number is stored first because performRegistrationInitRequest, called last, reads
     * it from phoneNumberRelay with !!; swapping the two would throw. The input relays are
     * BehaviorRelays, so a value accepted before the validation chains subscribe is still replayed
     * to them.
     */
    override fun onInitialized() {
        super.onInitialized()
        preparePhoneNumber()
        prepareEncodedPhoneNumber()
        observeNextButtonClicks()
        observeSendSmsAgainButtonClicks()
        setupPersonalDataValidationLogic()
        setupSmsCodeValidationLogic()
        observePairingActivityFinished()
        performRegistrationInitRequest()
    }

    private fun preparePhoneNumber() {
        // Requires paymentData.phoneNumber to be non-null; a null throws NullPointerException
        // here, as it also would in prepareEncodedPhoneNumber.
        phoneNumberRelay.accept(paymentData.phoneNumber!!)
    }

    fun firstNameEditTextChanged(changedFirstName: String) {
        firstNameRelay.accept(changedFirstName)
    }

    fun lastNameEditTextChanged(changedLastName: String) {
        lastNameRelay.accept(changedLastName)
    }

    fun emailEditTextChanged(changedEmail: String) {
        emailRelay.accept(changedEmail)
    }

    fun smsCodeEditTextChanged(changedSmsCode: String) {
        smsCodeRelay.accept(changedSmsCode)
    }

    fun termsOfUseAgreementCheckboxClicked(isChecked: Boolean) {
        termsOfUseAgreementRelay.accept(isChecked)
    }

    private fun prepareEncodedPhoneNumber() {
        val encodedPhoneNumber = paymentData.phoneNumber?.toEncodePhoneNumber()
        smsCodeHintRelay.accept(encodedPhoneNumber!!)
    }

    /**
     * Clicks pass through throttleMultipleClicks before handling. Each click that gets through
     * carries the form data as the screen collected it.
     */
    private fun observeNextButtonClicks() {
        nextButtonClickedRelay
                .throttleMultipleClicks()
                .subscribe(::handleNextButtonClick)
                .addTo(onClearedDisposable)
    }

    /**
     * Resends the code by repeating the whole init request; as in the first call, its success
     * result is ignored.
     */
    private fun observeSendSmsAgainButtonClicks() {
        sendSmsAgainButtonClickedRelay.throttleMultipleClicks()
                .subscribe {
                    performRegistrationInitRequest()
                }.addTo(onClearedDisposable)
    }

    /**
     * When the SDK is not yet paired with the merchant, the form data is not sent and only Pairing
     * navigation is emitted. The data reaches performRegistrationRequest only if the screen later
     * calls pairingActivityFinished.
     */
    private fun handleNextButtonClick(registrationFormData: MCWRegistrationFormData) {
        when {
            !configuration.isSdkPairedWithMerchant -> navigationRelay.accept(RegistrationNavigation.Pairing)
            else -> performRegistrationRequest(registrationFormData)
        }
    }

    private fun setupPersonalDataValidationLogic() {
        // Each edit is validated on every change. The result both shows or hides that field's
        // error and updates its validity flag.
        firstNameRelay.map(::validateFirstName).subscribe(::handleValidationResult).addTo(onClearedDisposable)
        lastNameRelay.map(::validateLastName).subscribe(::handleValidationResult).addTo(onClearedDisposable)
        emailRelay.map(::validateEmailAddress).subscribe(::handleValidationResult).addTo(onClearedDisposable)
        smsCodeRelay.map(::validateSmsCode).subscribe(::handleValidationResult).addTo(onClearedDisposable)

        // The three flags are ANDed, so (true, true, false) gives false. distinctUntilChanged
        // drops repeated triples: the email flag accepting true twice emits nothing the second
        // time.
        Observables.combineLatest(isFirstNameValidRelay, isLastNameValidRelay, isEmailValidRelay)
                .distinctUntilChanged()
                .subscribe { (isFirstNameValid, isLastNameValid, isEmailValid) ->
                    personalDataRelay.accept(isFirstNameValid && isLastNameValid && isEmailValid)
                }
                .addTo(onClearedDisposable)
    }

    private fun setupSmsCodeValidationLogic() {
        // Enables next only when personal data, SMS code and terms are all true. For example,
        // valid names, email and code with the terms box unchecked gives false. All three relays
        // start at false, so a disabled state is reported as soon as this subscribes.
        Observables.combineLatest(personalDataRelay, isSmsCodeValidRelay, termsOfUseAgreementRelay)
                .subscribe { (personalData, smsCode, termsOfUseAgreement) ->
                    isNextButtonEnabledRelay.accept(personalData && smsCode && termsOfUseAgreement)
                }.addTo(onClearedDisposable)
    }

    private fun validateFirstName(firstName: String) = registrationValidationDelegate.validateFirstName(firstName)

    private fun validateLastName(lastName: String) = registrationValidationDelegate.validateLastName(lastName)

    private fun validateEmailAddress(emailAddress: String) =
            registrationValidationDelegate.validateEmailAddress(emailAddress)

    private fun validateSmsCode(smsCode: String) = registrationValidationDelegate.validateSmsCode(smsCode)

    /**
     * Valid hides the field's error and Invalid shows its error list. Both then update the
     * validity flag keyed by the tag.
     */
    private fun handleValidationResult(validationResult: ValidationResult) {
        when (validationResult) {
            is Valid -> {
                hideValidationErrorRelay.accept(validationResult.inputTag)
                setValidationRelayDependOnTag(validationResult.inputTag.tag, validationResult)
            }
            is Invalid -> {
                showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
                setValidationRelayDependOnTag(validationResult.inputTagWithErrors.tag, validationResult)
            }
        }
    }

    /**
     * Tags are matched as exact strings. A result with any other tag changes no flag and so has no
     * effect on the next button.
     */
    private fun setValidationRelayDependOnTag(inputTag: String, validationResult: ValidationResult) {
        when (inputTag) {
            "EMAIL_ADDRESS_TAG" -> isEmailValidRelay.accept(validationResult is Valid)
            "LAST_NAME_TAG" -> isLastNameValidRelay.accept(validationResult is Valid)
            "FIRST_NAME_TAG" -> isFirstNameValidRelay.accept(validationResult is Valid)
            "SMS_CODE_TAG" -> isSmsCodeValidRelay.accept(validationResult is Valid)
        }
    }

    fun nextButtonClicked(registrationFormData: MCWRegistrationFormData) {
        nextButtonClickedRelay.accept(registrationFormData)
    }

    fun sendSmsAgainButtonClicked() {
        sendSmsAgainButtonClickedRelay.emitElement()
    }

    /**
     * Pushes the form data straight to the finalize request, with no click throttling and no
     * second pairing check.
     */
    fun pairingActivityFinished(registrationFormData: MCWRegistrationFormData) {
        pairingActivityFinishedRelay.accept(registrationFormData)
    }

    /**
     * Errors are logged and shown through showErrorDialog, and progress changes drive
     * showLoadingDialog.
     */
    private fun performRegistrationInitRequest() {
        registrationRepository.registrationInit(prepareRegistrationInitRequest())
                .asApiAsyncRequest()
                .subscribeApiAsyncRequest(
                        onSuccess = {},
                        onError = {
                            Timber.e(it)
                            showErrorDialog(it.toErrorStatus())
                        },
                        onProgressChanged = ::showLoadingDialog)
                .addTo(onClearedDisposable)
    }

    /**
     * merchantNumber comes from configuration.merchantId. The phone number is the one stored from
     * paymentData, not any value typed in the form.
     */
    private fun prepareRegistrationInitRequest() = with(phoneNumberRelay.value!!) {
        MCWRegistrationInitRequest(
                merchantNumber = configuration.merchantId,
                phoneNumber = toPhoneNumberWithPrefixAndWithoutBlankSpaces())
    }

    /**
     * Unlike the init request, success is handled here: the session response goes to
     * handleRegistrationResponse.
     */
    private fun performRegistrationRequest(registrationFormData: MCWRegistrationFormData) {
        registrationRepository.registrationFinalize(toRegistrationRequest(registrationFormData))
                .asApiAsyncRequest()
                .subscribeApiAsyncRequest(
                        onSuccess = ::handleRegistrationResponse,
                        onError = {
                            Timber.e(it)
                            showErrorDialog(it.toErrorStatus())
                        },
                        onProgressChanged = ::showLoadingDialog)
                .addTo(onClearedDisposable)
    }

    private fun handleRegistrationResponse(sessionResponse: MCWSessionResponse) {
        // Only the first link's destination is used, and an empty links list makes first() throw
        // NoSuchElementException.
        val linkDestination: MCWLinkDestination = sessionResponse.links.map { it.destination }.first()

        // Navigation waits for saveTokens to finish. If saving fails, the error is only logged and
        // no navigation is emitted.
        Single.fromCallable {
            configuration.saveTokens(
                    accessToken = sessionResponse.accessToken,
                    refreshToken = sessionResponse.refreshToken)
        }
                .compose(SchedulerUtils.ioToMain())
                .doOnProgressChanged(::showLoadingDialog)
                .subscribeBy(
                        onError = { Timber.e(it) },
                        onSuccess = {
                            handleNavigation(linkDestination)
                        })
                .addTo(onClearedDisposable)
    }

    /**
     * Only CARDS leads anywhere; any other destination is logged and no navigation is emitted.
     */
    private fun handleNavigation(linkDestination: MCWLinkDestination) {
        when (linkDestination) {
            MCWLinkDestination.CARDS -> navigateToAddCard()
            else -> Timber.e("unknown destination")
        }
    }

    private fun navigateToAddCard() {
        navigationRelay.accept(RegistrationNavigation.AddCard(
                when {
                    // The previous step tells the add-card flow whether external card data came
                    // with the payment data. Both cases pass the full paymentData.
                    paymentData.externalCard != null -> MCWAddCardData(MCWFlowPreviousStep.INIT_WITH_EXTERNAL_CARD_DATA, paymentData)
                    else -> MCWAddCardData(MCWFlowPreviousStep.REGISTRATION, paymentData)
                }))
    }

    private fun observePairingActivityFinished() {
        pairingActivityFinishedRelay.subscribe(::performRegistrationRequest).addTo(onClearedDisposable)
    }

    /**
     * Here the phone number comes from the submitted form and uses the without-plus format, while
     * the init request uses the stored payment phone in the prefix format. rememberMe takes the
     * pairing flag's value at the moment the request is built.
     */
    private fun toRegistrationRequest(registrationFormData: MCWRegistrationFormData) = MCWRegistrationRequest(
            merchantNumber = configuration.merchantId,
            firstName = registrationFormData.firstName,
            lastName = registrationFormData.lastName,
            email = registrationFormData.email,
            phone = registrationFormData.phoneNumber.toPhoneNumberWithoutPlusAndBlankSpaces(),
            smsCode = registrationFormData.smsCode,
            acceptTos = registrationFormData.acceptTos,
            rememberMe = configuration.isSdkPairedWithMerchant)

    /**
     * Null fields become empty strings, so the initial data never holds null; for example, a null
     * email gives email "".
     */
    private fun MCWPaymentData.asInitialData() = RegistrationInitialData(
            firstName = firstName ?: "",
            lastName = lastName ?: "",
            email = email ?: "",
            phoneNumber = phoneNumber ?: "")
}
