/*
 * Runs the one-time-password login screen, where the user types an SMS code and an optional
 * password and the view model decides what happens next. onCreate first creates the view model
 * factory, then forwards toolbar, text and button events to the view model, then subscribes to its
 * observables to update the UI or navigate. Results returned from the pairing and
 * regulations-change screens are passed back to the view model as well. The factory must exist
 * before anything touches the lazy view model.
 */
package pl.weldarex.masterpass.ui.otplogin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.mcw_activity_otp_login.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity
import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWSoftKeyboardFormHandler
import pl.weldarex.masterpass.ui.pairing.MCWPairingActivity
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showResetPasswordErrorDialog
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.getFullMessage
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWOtpLoginViewModelFactory

internal class MCWOtpLoginActivity : MCWMvvmActivity(R.layout.mcw_activity_otp_login) {

    private lateinit var viewModelFactory: MCWOtpLoginViewModelFactory
    /**
     * The factory is read when this is first accessed, so any access before
     * initializeViewModelFactory would throw UninitializedPropertyAccessException.
     * ViewModelProvider returns the same instance for this activity across configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            MCWOtpLoginViewModel::class.java
        )
    }

    private lateinit var softKeyboardFormHandler: MCWSoftKeyboardFormHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before bindUi, because bindUi is the first code to reach the lazy
        // viewModel.
        initializeViewModelFactory()
        bindUi()
        observeViewModel()
        setupSoftKeyboardHandler()

        // The view model can outlive a recreated activity, so this flag keeps onInitialized from
        // running again on rotation.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    /**
     * Only these two request and result pairs are acted on. Any other combination, including a
     * cancelled pairing, is ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == MCWPairingActivity.PAIRING_ACTIVITY_REQUEST_CODE
            && resultCode == MCWPairingActivity.FINISH_PAIRING_ACTIVITY) {
            // The form data is read from the fields as they are when the result arrives, not as
            // they were when pairing started.
            viewModel.pairingActivityFinished(getOtpLoginData())
        } else if (requestCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE
            && resultCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_ACCEPTED
        ) {
            viewModel.regulationChangesAccepted()
        }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.provideOtpLoginViewModelFactory()
    }

    private fun bindUi() {
        // The relay's emitElement is passed as a method reference, so each click goes straight to
        // the view model with no handling here.
        toolbar.setOnBackButtonClickListener(viewModel.backButtonClickedRelay::emitElement)

        toolbar.setOnCancelButtonClickListener(viewModel.cancelButtonClickedRelay::emitElement)

        // Each text change sends the whole current field content, not only the edited characters.
        otpLoginSmsCodeEditText.doAfterTextChange {
            viewModel.smsCodeEditTextChanged(it.toString())
        }

        otpLoginPasswordEditText.doAfterTextChange {
            viewModel.passwordEditTextChanged(it.toString())
        }

        otpLoginButton.setOnClickListener {
            viewModel.loginButtonClicked(getOtpLoginData())
        }

        otpLoginSendAgainButton.setOnClickListener {
            viewModel.sendSmsAgainButtonClicked()
        }
    }

    private fun observeViewModel() {

        // Each subscription below is added to the disposables container inherited from
        // MCWMvvmActivity.
        viewModel.navigateBackObs
            .subscribe {
                finish()
            }
            .addTo(disposables)

        viewModel.finishSdkObs
            .subscribe {
                this.finishAllActivities()
            }
            .addTo(disposables)

        viewModel.showLoadingDialogObs
            .subscribe {
                this.setLoadingDialogVisibility(it)
            }
            .addTo(disposables)

        viewModel.showErrorDialogObs
            .subscribe {
                this.showResetPasswordErrorDialog(it)
            }
            .addTo(disposables)

        viewModel.navigationObs
            .subscribe(::navigateTo)
            .addTo(disposables)

        viewModel.smsCodeHintObs
            .subscribe {
                // The emitted value is inserted into the placeholder string resource to build the
                // hint.
                otpLoginSmsCodeEditText.setHintText(
                    getString(R.string.otp_login_sms_code_placeholder, it)
                )
            }
            .addTo(disposables)

        viewModel.isLoginButtonEnabledObs
            .subscribe(::setupLoginButtonEnabled)
            .addTo(disposables)

        // The password stream only switches the button label, while the enabled state comes from
        // isLoginButtonEnabledObs.
        viewModel.passwordRelayObs
            .subscribe(::setupLoginButtonText)
            .addTo(disposables)

        viewModel.showValidationErrorObs
            .subscribe(::showValidationError)
            .addTo(disposables)

        viewModel.hideSmsCodeValidationErrorObs
            .subscribe {
                otpLoginSmsCodeEditText.hideError()
            }
            .addTo(disposables)

        viewModel.hidePasswordValidationErrorObs
            .subscribe {
                otpLoginPasswordEditText.hideError()
            }
            .addTo(disposables)
    }

    private fun setupSoftKeyboardHandler() {
        softKeyboardFormHandler = MCWSoftKeyboardFormHandler(this)
        softKeyboardFormHandler.setFormViews(
            listOf(
                otpLoginPasswordEditText,
                otpLoginSmsCodeEditText
            )
        )
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // The handler sees every touch first, but its result is discarded, so normal dispatch to
        // the views always follows.
        softKeyboardFormHandler.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun setupLoginButtonEnabled(isEnabled: Boolean) {
        otpLoginButton.isButtonEnabled = isEnabled
    }

    private fun setupLoginButtonText(password: String) {
        // A password made only of spaces, such as "   ", counts as blank and keeps the plain login
        // label.
        if (password.isNotBlank()) {
            otpLoginButton.text = getString(R.string.otp_login_save_and_login_button_text)
        } else {
            otpLoginButton.text = getString(R.string.login_button_text)
        }
    }

    /**
     * The fields are read at call time, so the login click and the pairing result each get the
     * current values.
     */
    private fun getOtpLoginData() = MCWOtpLoginFormData(
        smsCode = otpLoginSmsCodeEditText.text,
        password = otpLoginPasswordEditText.text
    )

    private fun showValidationError(inputTagWithErrors: MCWValidator.InputTagWithErrors) {
        // Only the first error in the list is shown. An empty errors list would throw
        // IndexOutOfBoundsException.
        val fullMessage = inputTagWithErrors.errors[0].getFullMessage(this)
        // Tags other than these two match no branch, so no error is shown.
        when (inputTagWithErrors.tag) {
            "SMS_CODE_TAG" -> otpLoginSmsCodeEditText.showError(fullMessage)
            "PASSWORD_TAG" -> otpLoginPasswordEditText.showError(fullMessage)
        }
    }

    /**
     * NavigateBack, Pairing and RegulationsChangeInfo carry no data and are matched by equality,
     * while AddCard and CardList are matched by type because they carry data for the next screen.
     */
    private fun navigateTo(destination: OtpLoginNavigation) {
        when (destination) {
            OtpLoginNavigation.NavigateBack -> {
                finish()
            }
            OtpLoginNavigation.Pairing -> {
                MCWPairingActivity.start(this)
            }
            is OtpLoginNavigation.AddCard -> {
                startNextActivity(MCWAddCardActivity.getIntent(this, destination.addCardData))
            }
            is OtpLoginNavigation.CardList -> {
                startNextActivity(MCWCardListActivity.getIntent(this, destination.cardListData))
            }
            OtpLoginNavigation.RegulationsChangeInfo -> {
                MCWRegulationsChangeInfoActivity.start(this)
            }
        }
    }

    companion object {

        fun start(context: Context) {
            // The intent carries no extras, so the screen starts from the view model's initial
            // state.
            context.startActivity(getIntent(context))
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, MCWOtpLoginActivity::class.java)
        }
    }

}
