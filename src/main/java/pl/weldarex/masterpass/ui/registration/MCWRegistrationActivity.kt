/*
 * Runs the registration form screen as a thin view over MCWRegistrationViewModel. User input flows
 * one way: view listeners forward raw text, clicks and checkbox state to the view model. Results
 * come back the other way through view model observables that drive navigation, dialogs,
 * validation errors and the Next button. Every subscription is added to the inherited disposables.
 * The view model is created lazily from a factory that onCreate assigns first, so the order of
 * setup calls matters.
 */
package pl.weldarex.masterpass.ui.registration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.mcw_activity_registration.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity
import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWButtonTransparent
import pl.weldarex.masterpass.ui.custom.MCWEditText
import pl.weldarex.masterpass.ui.custom.MCWSoftKeyboardFormHandler
import pl.weldarex.masterpass.ui.login.MCWLoginActivity
import pl.weldarex.masterpass.ui.pairing.MCWPairingActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.extension.toSpannableRegistrationDescription
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.getFullMessage
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWRegistrationViewModelFactory

/**
 * onActivityResult reacts only when the request code equals this value and the result code equals
 * the next constant.
 */
private const val MCW_PAIRING_REQUEST = 1001
/**
 * This is a custom result code, so results that carry any other code are ignored here, including
 * the platform's standard OK result.
 */
private const val MCW_PAIRING_ACTIVITY_FINISHED_RESULT_OK = 1002

class MCWRegistrationActivity : MCWMvvmActivity(R.layout.mcw_activity_registration) {

    companion object {
        /**
         * This launches the screen with no extras, while getIntent only builds the same intent for
         * callers that launch it themselves.
         */
        fun start(context: Context) {
            val intent = Intent(context, MCWRegistrationActivity::class.java)
            context.startActivity(intent)
        }

        fun getIntent(context: Context) = Intent(context, MCWRegistrationActivity::class.java)
    }

    private lateinit var viewModelFactory: MCWRegistrationViewModelFactory
    private lateinit var softKeyboardFormHandler: MCWSoftKeyboardFormHandler
    /**
     * The first access builds the view model through the lateinit factory, so it must come after
     * initializeViewModelFactory or it throws. ViewModelProvider returns the instance already
     * stored for this activity when one exists, so its state outlives recreation.
     */
    private val viewModel: MCWRegistrationViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWRegistrationViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory must be set before bindUi, because bindUi is the first code to touch
        // viewModel. Both observe steps subscribe before onInitialized runs, so they receive
        // whatever that call emits.
        initializeViewModelFactory()
        bindUi()
        observeInitialData()
        observeViewModel()
        setupDescription()
        setupSoftKeyboardHandler()

        // The guard stops onInitialized from running again when a retained view model is reused
        // after the activity is recreated.
        if (!viewModel.isViewModelInitialized) viewModel.onInitialized()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MCW_PAIRING_REQUEST && resultCode == MCW_PAIRING_ACTIVITY_FINISHED_RESULT_OK) {
            // The form is read again at this point, so the view model continues with the values
            // now on screen.
            viewModel.pairingActivityFinished(getRegistrationData())
        }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.provideRegistrationViewModelFactory()
    }

    /**
     * Each text listener forwards the whole current text as a String, not just the change, so the
     * view model always holds the full field value.
     */
    private fun bindUi() = with(this) {
        toolbar.setOnBackButtonClickListener(viewModel.backButtonClickedRelay::emitElement)
        toolbar.setOnCancelButtonClickListener(viewModel.cancelButtonClickedRelay::emitElement)
        registrationFirstNameEditText.doAfterTextChange { viewModel.firstNameEditTextChanged(it.toString()) }
        registrationLastNameEditText.doAfterTextChange { viewModel.lastNameEditTextChanged(it.toString()) }
        registrationEmailAddressEditText.doAfterTextChange { viewModel.emailEditTextChanged(it.toString()) }
        registrationOtpView.doAfterTextChange { viewModel.smsCodeEditTextChanged(it.toString()) }
        // The resend button sits inside the OTP view, so it is looked up there by id rather than
        // bound directly.
        registrationOtpView.findViewById<MCWButtonTransparent>(R.id.otpRegistrationViewSendAgainButton)
                .setOnClickListener { viewModel.sendSmsAgainButtonClicked() }
        registrationNextButton.setOnClickListener {
            viewModel.nextButtonClicked(getRegistrationData())
        }
        registrationAgreementsView.onTermsOfUseAgreementCheckedListener = {
            viewModel.termsOfUseAgreementCheckboxClicked(it)
        }
    }

    /**
     * The initial data is applied to the views through fillInitialData.
     */
    private fun observeInitialData() {
        viewModel.initialDataObs
                .subscribe { fillInitialData(it) }
                .addTo(disposables)
    }

    /**
     * No subscription here removes itself. Disposal relies on the disposables collection owned by
     * MCWMvvmActivity.
     */
    private fun observeViewModel() {
        viewModel.navigateBackObs
                .subscribe { finish() }
                .addTo(disposables)
        viewModel.finishSdkObs
                .subscribe { finishAllActivities() }
                .addTo(disposables)
        viewModel.showLoadingDialogObs
                .subscribe { setLoadingDialogVisibility(it) }
                .addTo(disposables)
        viewModel.showErrorDialogObs
                .subscribe { showErrorDialog(it) }
                .addTo(disposables)
        viewModel.navigationObs
                .subscribe(::navigateTo)
                .addTo(disposables)
        viewModel.smsCodeHintObs
                .subscribe { registrationOtpView.setSmsCodeHint(getString(R.string.otp_login_sms_code_placeholder, it)) }
                .addTo(disposables)
        viewModel.isNextButtonEnabledObs
                .subscribe(::setupNextButtonEnabled)
                .addTo(disposables)
        viewModel.showValidationErrorObs
                .subscribe(::showValidationError)
                .addTo(disposables)
        viewModel.hideValidationErrorObs
                .subscribe(::hideValidationError)
                .addTo(disposables)
    }

    /**
     * Empty values are skipped so a blank initial field does not overwrite text already present.
     * The phone number is the only field filled here that has no change listener. It is read only
     * when getRegistrationData builds the form data.
     */
    private fun fillInitialData(initialData: RegistrationInitialData) {
        if (initialData.firstName.isNotEmpty()) registrationFirstNameEditText.setText(initialData.firstName)
        if (initialData.lastName.isNotEmpty()) registrationLastNameEditText.setText(initialData.lastName)
        if (initialData.email.isNotEmpty()) registrationEmailAddressEditText.setText(initialData.email)
        if (initialData.phoneNumber.isNotEmpty()) registrationPhoneNumberEditText.setText(initialData.phoneNumber)
    }

    /**
     * A fresh snapshot of every field and the terms checkbox is built on each call, in the order
     * first name, last name, phone, email, SMS code, agreement.
     */
    private fun getRegistrationData() = MCWRegistrationFormData(
            registrationFirstNameEditText.text,
            registrationLastNameEditText.text,
            registrationPhoneNumberEditText.text,
            registrationEmailAddressEditText.text,
            registrationOtpView.smsCodeText,
            registrationAgreementsView.getRegistrationTermsOfUseAgreementCheckBoxState()
    )

    private fun setupDescription() {
        val description = getString(R.string.registration_description)
        registrationDescription.text = description.toSpannableRegistrationDescription(this)
    }

    /**
     * The handler gets four views: first name, last name, email and the OTP view's inner SMS code
     * field. The phone field is not among them.
     */
    private fun setupSoftKeyboardHandler() {
        softKeyboardFormHandler = MCWSoftKeyboardFormHandler(this)
        softKeyboardFormHandler.setFormViews(listOf(
                registrationFirstNameEditText,
                registrationLastNameEditText,
                registrationEmailAddressEditText,
                registrationOtpView.findViewById<MCWEditText>(R.id.otpRegistrationViewSmsCodeEditText)
        ))
    }

    /**
     * Every touch reaches the keyboard handler before normal dispatch. The handler's result does
     * not affect the value returned here.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        softKeyboardFormHandler.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun setupNextButtonEnabled(isEnabled: Boolean) = with(registrationNextButton) {
        isButtonEnabled = isEnabled
    }

    /**
     * Only the first error for an input is shown, so an empty errors list would throw here. Tags
     * other than the four listed leave every field unchanged.
     */
    private fun showValidationError(inputTagWithErrors: MCWValidator.InputTagWithErrors) {
        val message = inputTagWithErrors.errors[0].getFullMessage(this)
        when (inputTagWithErrors.tag) {
            "EMAIL_ADDRESS_TAG" -> registrationEmailAddressEditText.showError(message)
            "LAST_NAME_TAG" -> registrationLastNameEditText.showError(message)
            "FIRST_NAME_TAG" -> registrationFirstNameEditText.showError(message)
            "SMS_CODE_TAG" -> registrationOtpView.showSmsCodeError(message)
        }
    }

    /**
     * These four tags match the ones showValidationError handles, so each error it can show can
     * also be cleared.
     */
    private fun hideValidationError(inputTag: MCWValidator.InputTag) {
        when (inputTag.tag) {
            "EMAIL_ADDRESS_TAG" -> registrationEmailAddressEditText.hideError()
            "LAST_NAME_TAG" -> registrationLastNameEditText.hideError()
            "FIRST_NAME_TAG" -> registrationFirstNameEditText.hideError()
            "SMS_CODE_TAG" -> registrationOtpView.hideSmsCodeError()
        }
    }

    /**
     * Pairing is launched with start, while every other destination goes through
     * startNextActivity. AddCard and CardList also pass their payload into the intent.
     */
    private fun navigateTo(destination: RegistrationNavigation) = when (destination) {
        RegistrationNavigation.Login -> startNextActivity(MCWLoginActivity.getIntent(this))
        RegistrationNavigation.Pairing -> MCWPairingActivity.start(this)
        is RegistrationNavigation.AddCard -> startNextActivity(MCWAddCardActivity.getIntent(this, destination.addCardData))
        is RegistrationNavigation.CardList -> startNextActivity(MCWCardListActivity.getIntent(this, destination.cardListData))
    }
}
