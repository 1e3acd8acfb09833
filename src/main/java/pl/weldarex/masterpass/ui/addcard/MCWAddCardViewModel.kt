/*
 * Runs an add-card form. The view pushes card number, CVC/CVV and click events into relays.
 * Streams wired in onInitialized validate the inputs, keep the expiration date chosen in a picker
 * and enable the next button. Submitting sends an add-card request, then either starts a payment
 * or navigates to the card list, depending on the flow's previous step. Most relays are
 * PublishRelays that do not replay, so onInitialized subscribes every stream before it emits
 * defaults or prefilled card data.
 */
package pl.weldarex.masterpass.ui.addcard

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.withLatestFrom
import java.util.Calendar
import kotlin.Triple
import pl.weldarex.masterpass.error.MCWErrorStatus.CANCELED_REQUEST
import pl.weldarex.masterpass.error.MCWErrorStatus.CARD_ALREADY_EXISTS
import pl.weldarex.masterpass.error.MCWErrorStatus.UNEXPECTED
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep.ADD_CARD
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep.INIT_WITH_EXTERNAL_CARD_DATA
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep.REGISTRATION
import pl.weldarex.masterpass.model.network.MCWAddCardRequest
import pl.weldarex.masterpass.model.network.MCWAddCardResponse
import pl.weldarex.masterpass.model.sdk.MCWCard
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.ui.addcard.AddCardNavigation.CardList
import pl.weldarex.masterpass.ui.addcard.AddCardNavigation.PhoneNumber
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.ui.custom.DatePickerDialogData
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.throttleMultipleClicks
import pl.weldarex.masterpass.utils.extension.toAddCardErrorStatus
import pl.weldarex.masterpass.utils.extension.toCardNumberWithoutBlankSpaces
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.validationdelegate.MCWAddCardValidationDelegate
import timber.log.Timber

internal class MCWAddCardViewModel(
    private val paymentData: MCWPaymentData,
    private val addCardData: MCWAddCardData,
    private val addCardValidationDelegate: MCWAddCardValidationDelegate,
    private val cardRepository: MCWCardRepository,
    private val paymentManager: MCWPaymentManager
) : MCWBaseViewModel() {

    companion object {
        /**
         * Number of extra years offered by the picker: the year list runs from current year Y
         * through Y+50 inclusive, so it has 51 entries.
         */
        const val YEARS_NUMBER = 50
        /**
         * Prepended to the two-digit year of an "MM/YY" string and parsed, so the four-digit year
         * is 2000 plus the two-digit value.
         */
        const val YEAR_PREFIX = "20"
    }

    /**
     * Emits prefilled card data at most once, from emitInitialCardDataIfExists; only subscribers
     * present at that moment receive it.
     */
    private val initialDataRelay = PublishRelay.create<AddCardInitialData>()
    val initialDataObs: Observable<AddCardInitialData> = initialDataRelay

    private val nextButtonClickedRelay = PublishRelay.create<MCWAddCardFormData>()
    private val regulationsChangesAcceptedRelay = PublishRelay.create<MCWAddCardFormData>()
    private val datePickerButtonClickedRelay = PublishRelay.create<Unit>()

    private val showDatePickerDialogRelay = PublishRelay.create<DatePickerDialogData>()
    val showDatePickerDialogObs: Observable<DatePickerDialogData> = showDatePickerDialogRelay

    private val cardNumberRelay = PublishRelay.create<String>()
    /**
     * Starts as false so combineLatest in setupFieldsValidationLogic has a value before any input;
     * the button stays disabled until the number validates.
     */
    private val isCardNumberValidRelay = BehaviorRelay.createDefault<Boolean>(false)

    private val expirationDateRelay = PublishRelay.create<String>()
    /**
     * Not a BehaviorRelay, so the combineLatest enabling the button emits nothing until a date is
     * picked or prefilled; until then the button keeps its default false.
     */
    val expirationDateObs: Observable<String> = expirationDateRelay

    private val cvcCvvCodeRelay = PublishRelay.create<String>()
    private val isCvcCvvCodeValidRelay = BehaviorRelay.createDefault<Boolean>(false)

    /**
     * Both relays are read through withLatestFrom, which only sees values emitted after
     * observeDatePickerButtonClicks subscribes; without a value in each, clicks are dropped.
     */
    private val initialDatePickerDialogDataRelay = PublishRelay.create<InitialDatePickerDialogData>()
    private val selectedExpirationDateRelay = PublishRelay.create<SelectedExpirationDate>()

    private val navigationRelay = PublishRelay.create<AddCardNavigation>()
    val navigationObs = navigationRelay.hide()

    private val isNextButtonEnabledRelay = BehaviorRelay.createDefault<Boolean>(false)
    private val isNextButtonEnabledObs: Observable<Boolean> = isNextButtonEnabledRelay

    private val showValidationErrorRelay = PublishRelay.create<MCWValidator.InputTagWithErrors>()
    val showValidationErrorObs: Observable<MCWValidator.InputTagWithErrors> = showValidationErrorRelay

    private val hideValidationErrorRelay = PublishRelay.create<MCWValidator.InputTag>()
    val hideValidationErrorObs: Observable<MCWValidator.InputTag> = hideValidationErrorRelay

    private val flowPreviousStepRelay = PublishRelay.create<MCWFlowPreviousStep>()
    val flowPreviousStepObs = flowPreviousStepRelay

    /**
     * Calendar.MONTH is zero-based (0..11), matching the month ids used in SelectedExpirationDate.
     */
    private val currentMonthForDatePicker = Calendar.getInstance().get(Calendar.MONTH)
    private val currentYearForDatePicker = Calendar.getInstance().get(Calendar.YEAR)

    fun isNextButtonEnabledObs(): Observable<Boolean> = isNextButtonEnabledObs

    override fun onInitialized() {
        super.onInitialized()
        // Subscriptions come first because the setup calls below emit into PublishRelays;
        // emissions made before subscribing would be lost.
        observeNextButtonClicks()
        observeDatePickerButtonClicks()
        observeRegulationsChangeInfoActivityFinished()

        // Gives the date picker its defaults, the current month and year, so the first click has
        // both values withLatestFrom needs.
        setupInitialDatePickerDialogData()
        setupCardNumberValidationLogic()
        setupCvcCvvCodeValidationLogic()
        // Must run before emitInitialCardDataIfExists so the prefilled expiration date reaches the
        // button-enabling logic.
        setupFieldsValidationLogic()

        // In the ADD_CARD flow the form is not prefilled from the external card.
        if (addCardData.flowPreviousStep != ADD_CARD) {
            emitInitialCardDataIfExists()
        }

        setupFlowPreviousStep()
    }

    private fun emitInitialCardDataIfExists() {
        paymentData.externalCard?.let { externalCard ->
            val expirationDate = externalCard.expirationDate
            // Replaces the current-month default set earlier, so the picker opens on the prefilled
            // card's date.
            selectedExpirationDateRelay.accept(expirationDate.toSelectedExpirationDate())
            expirationDateRelay.accept(expirationDate)
            initialDataRelay.accept(externalCard.asInitialData())
        }
    }

    private fun setupFlowPreviousStep() {
        flowPreviousStepRelay.accept(addCardData.flowPreviousStep)
    }

    private fun observeNextButtonClicks() {
        // Clicks pass through throttleMultipleClicks before triggering a request; the
        // regulations-accepted path below reaches performAddCardRequest without it.
        nextButtonClickedRelay
            .throttleMultipleClicks()
            .subscribe { performAddCardRequest(it) }
            .addTo(onClearedDisposable)
    }

    private fun performAddCardRequest(addCardFormData: MCWAddCardFormData) {
        val request = addCardFormData.toAddCardRequest()

        // The loading dialog follows request progress. The CVC is not sent in the request; it is
        // kept in configuration only after a successful add, before the result is handled.
        cardRepository.addCard(request)
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(
                onProgressChanged = ::showLoadingDialog,
                onSuccess = {
                    configuration.cardCvv = addCardFormData.cvcCvvCode
                    handleAddCardResponse(it)
                },
                onError = {
                    Timber.e(it)
                    handleAddCardError(it)
                }
            )
            .addTo(onClearedDisposable)
    }

    /**
     * REGISTRATION, INIT_WITH_EXTERNAL_CARD_DATA and ADD_CARD continue straight to payment with
     * the new card; every other previous step opens the card list.
     */
    private fun handleAddCardResponse(addCardResponse: MCWAddCardResponse) {
        when (addCardData.flowPreviousStep) {
            REGISTRATION, INIT_WITH_EXTERNAL_CARD_DATA, ADD_CARD -> makePayment(addCardResponse.cardId.toLong())
            else -> navigateToCardList(addCardResponse.cardId.toLong())
        }
    }

    /**
     * CARD_ALREADY_EXISTS with a card id is treated like a success for that id.
     * CARD_ALREADY_EXISTS without an id falls through to the error dialog. UNEXPECTED clears
     * configuration and sends the user to the phone number screen. CANCELED_REQUEST is ignored
     * silently.
     */
    private fun handleAddCardError(throwable: Throwable) {
        with(throwable.toAddCardErrorStatus()) {
            when {
                errorStatus == CARD_ALREADY_EXISTS && cardId != null -> payOrNavigateToCardList(cardId.toLong())
                errorStatus == UNEXPECTED -> {
                    configuration.clearConfiguration()
                    navigationRelay.accept(PhoneNumber)
                }
                errorStatus != CANCELED_REQUEST -> showErrorDialog(errorStatus)
            }
        }
    }

    /**
     * Same branching as handleAddCardResponse, used when the card was already registered.
     */
    private fun payOrNavigateToCardList(cardId: Long) {
        when (addCardData.flowPreviousStep) {
            REGISTRATION, INIT_WITH_EXTERNAL_CARD_DATA, ADD_CARD -> makePayment(cardId)
            else -> navigateToCardList(cardId)
        }
    }

    /**
     * The loading dialog follows the payment's progress. A successful result ends the SDK with
     * that result; errors are mapped like add-card errors, and a canceled request shows nothing.
     */
    private fun makePayment(cardId: Long) {
        paymentManager
            .initPayment(cardId, true, paymentData)
            .doOnProgressChanged { show -> showLoadingDialog(show) }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    val errorStatus = it.toAddCardErrorStatus().errorStatus
                    if (errorStatus != CANCELED_REQUEST) showErrorDialog(errorStatus)
                },
                onSuccess = { finishSdkWithResult(it) }
            )
            .addTo(onClearedDisposable)
    }

    /**
     * Records the card id as last used in configuration before navigating, then passes the flow
     * step and payment data on to the card list.
     */
    private fun navigateToCardList(cardId: Long) {
        val data = MCWCardListData(addCardData.flowPreviousStep, paymentData)
        configuration.lastUsedCardId = cardId
        navigationRelay.accept(CardList(data))
    }

    /**
     * The merchant id comes from configuration; the number and date are taken from the form as
     * given.
     */
    private fun MCWAddCardFormData.toAddCardRequest(): MCWAddCardRequest {
        return MCWAddCardRequest(
            configuration.merchantId,
            cardNumber = cardNumber,
            expirationDate = expirationDate
        )
    }

    /**
     * Each click is paired with the latest picker defaults and the latest selected date. Reopening
     * the picker therefore starts at the most recent choice.
     */
    private fun observeDatePickerButtonClicks() {
        datePickerButtonClickedRelay
            .throttleMultipleClicks()
            .withLatestFrom(initialDatePickerDialogDataRelay, selectedExpirationDateRelay)
            .asDatePickerDialogData()
            .subscribe(showDatePickerDialogRelay)
            .addTo(onClearedDisposable)
    }

    private fun setupInitialDatePickerDialogData() {
        val initialDatePickerDialogData = InitialDatePickerDialogData(
            currentMonthForDatePicker,
            currentYearForDatePicker,
            setupListOfYearsForDatePicker()
        )

        val selectedExpirationDate = SelectedExpirationDate(
            currentMonthForDatePicker,
            currentYearForDatePicker
        )

        selectedExpirationDateRelay.accept(selectedExpirationDate)
        initialDatePickerDialogDataRelay.accept(initialDatePickerDialogData)
    }

    /**
     * Inclusive range: with current year Y this yields Y, Y+1, ... Y+YEARS_NUMBER.
     */
    private fun setupListOfYearsForDatePicker() = mutableListOf<Int>().apply {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        for (yearValue in currentYear..(currentYear + YEARS_NUMBER)) {
            add(yearValue)
        }
    }

    /**
     * Every text change is validated right away by the stream set up in
     * setupCardNumberValidationLogic.
     */
    fun cardNumberEditTextChanged(cardNumber: String) {
        cardNumberRelay.accept(cardNumber)
    }

    fun cvcCvvCodeEditTextChanged(cvcCvvCode: String) {
        cvcCvvCodeRelay.accept(cvcCvvCode)
    }

    fun nextButtonClicked(addCardFormData: MCWAddCardFormData) {
        nextButtonClickedRelay.accept(addCardFormData)
    }

    fun datePickerButtonClicked() {
        datePickerButtonClickedRelay.emitElement()
    }

    /**
     * Called after the regulation changes are accepted; it submits the same form data without the
     * click throttling.
     */
    fun regulationChangesAccepted(addCardFormData: MCWAddCardFormData) {
        regulationsChangesAcceptedRelay.accept(addCardFormData)
    }

    private fun observeRegulationsChangeInfoActivityFinished() {
        regulationsChangesAcceptedRelay
            .subscribe { performAddCardRequest(it) }
            .addTo(onClearedDisposable)
    }

    private fun setupCardNumberValidationLogic() {
        cardNumberRelay
            .map { validateCardNumber(it) }
            .subscribe { handleCardNumberValidationResult(it) }
            .addTo(onClearedDisposable)
    }

    private fun setupCvcCvvCodeValidationLogic() {
        cvcCvvCodeRelay
            .map { validateCvcCvvCode(it) }
            .subscribe { handleCvcCvvCodeValidationResult(it) }
            .addTo(onClearedDisposable)
    }

    private fun setupFieldsValidationLogic() {
        // Emits once all three sources have values. distinctUntilChanged compares the Triple by
        // equality, so repeated identical states are skipped. The button is enabled only when both
        // flags are true and the date string is not blank.
        Observables.combineLatest(isCardNumberValidRelay, isCvcCvvCodeValidRelay, expirationDateObs)
            .distinctUntilChanged()
            .subscribe { isNextButtonEnabledRelay.accept(it.first && it.second && it.third.isNotBlank()) }
            .addTo(onClearedDisposable)
    }

    private fun validateCardNumber(cardNumber: String): MCWValidator.ValidationResult {
        // Blank spaces are stripped before validation, so a number typed in groups validates the
        // same as one typed without spaces.
        return addCardValidationDelegate.validateCardNumber(cardNumber.toCardNumberWithoutBlankSpaces())
    }

    private fun validateCvcCvvCode(cvcCvvCode: String): MCWValidator.ValidationResult {
        return addCardValidationDelegate.validateCvcCvvNumber(cvcCvvCode)
    }

    /**
     * A valid result hides any error on the field's input tag; an invalid one shows its errors.
     * Either way, the flag feeding the button logic is updated.
     */
    private fun handleCardNumberValidationResult(validationResult: MCWValidator.ValidationResult) {
        when (validationResult) {
            is MCWValidator.ValidationResult.Valid -> {
                hideValidationErrorRelay.accept(validationResult.inputTag)
                isCardNumberValidRelay.accept(true)
            }
            is MCWValidator.ValidationResult.Invalid -> {
                showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
                isCardNumberValidRelay.accept(false)
            }
        }
    }

    private fun handleCvcCvvCodeValidationResult(validationResult: MCWValidator.ValidationResult) {
        when (validationResult) {
            is MCWValidator.ValidationResult.Valid -> {
                hideValidationErrorRelay.accept(validationResult.inputTag)
                isCvcCvvCodeValidRelay.accept(true)
            }
            is MCWValidator.ValidationResult.Invalid -> {
                showValidationErrorRelay.accept(validationResult.inputTagWithErrors)
                isCvcCvvCodeValidRelay.accept(false)
            }
        }
    }

    /**
     * The Unit from the click is ignored. The callback handed to the picker stores the chosen
     * month and year for the next opening and emits the formatted "MM/YY" string that feeds button
     * enablement.
     */
    private fun Observable<Triple<Unit, InitialDatePickerDialogData, SelectedExpirationDate>>.asDatePickerDialogData(): Observable<DatePickerDialogData> {
        return map { (_, initialDatePickerDialogData, selectedExpirationDate) ->
            DatePickerDialogData(
                initialDatePickerDialogData,
                selectedExpirationDate,
                { monthId, year ->
                    selectedExpirationDateRelay.accept(SelectedExpirationDate(monthId, year))
                    expirationDateRelay.accept(setupCreditCardExpirationDate(monthId, year))
                }
            )
        }
    }

    private fun MCWCard.asInitialData(): AddCardInitialData {
        return AddCardInitialData(number, expirationDate, cvv)
    }

    /**
     * Parses "MM/YY": "07/45" splits into "07" and "45". The month becomes 7 - 1 = 6 and the year
     * "20"+"45" = 2045. Only one leading zero is removed, so "10" stays 10. A string without "/"
     * makes the index-1 access throw.
     */
    private fun String.toSelectedExpirationDate(): SelectedExpirationDate {
        val expirationDateSplit = split("/")
        val monthId = expirationDateSplit[0].removePrefix("0").toInt() - 1 // Months in calendar range <0, 11>
        val year = "$YEAR_PREFIX${expirationDateSplit[1]}".toInt()
        return SelectedExpirationDate(monthId, year)
    }


    /**
     * Inverse of toSelectedExpirationDate: month id 6 becomes "07" and 9 becomes "10". The year
     * drops its first two digits, so 2045 gives "45" and the result is "07/45".
     */
    private fun setupCreditCardExpirationDate(month: Int, year: Int): String {
        val monthId = with(month + 1) { // Months in calendar range <0, 11>
            if (this >= 10) toString() else "0$this"
        }
        val shortYear = year.toString().removeRange(0, 2).toString()

        return "$monthId${"/"}$shortYear"
    }

}
