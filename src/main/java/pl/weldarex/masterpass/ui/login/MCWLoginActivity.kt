/*
 * Runs the login screen: it reads the phone number and password fields, forwards user actions to
 * MCWLoginViewModel, and reacts to the view model's observable streams by updating views, showing
 * dialogs and starting other activities. onCreate must assign the factory before anything touches
 * the lazy viewModel. It then binds listeners, subscribes to streams and installs the keyboard
 * handler, and only after that triggers the view model's one-time initialization. Results from the
 * pairing and regulations screens come back through onActivityResult and are passed on to the view
 * model.
 */
package pl.weldarex.masterpass.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity
import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWButtonTransparent
import pl.weldarex.masterpass.ui.custom.MCWEditText
import pl.weldarex.masterpass.ui.custom.MCWEditTextPassword
import pl.weldarex.masterpass.ui.custom.MCWEditTextPhoneNumber
import pl.weldarex.masterpass.ui.custom.MCWSoftKeyboardFormHandler
import pl.weldarex.masterpass.ui.custom.MCWToolbar
import pl.weldarex.masterpass.ui.otplogin.MCWOtpLoginActivity
import pl.weldarex.masterpass.ui.pairing.MCWPairingActivity
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.getFullMessage
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWLoginViewModelFactory

class MCWLoginActivity : MCWMvvmActivity(R.layout.mcw_activity_login) {

    companion object {
        /**
         * Launches the screen directly. getIntent builds the same intent for callers that start it
         * themselves.
         */
        fun start(context: Context) {
            val intent = Intent(context, MCWLoginActivity::class.java)
            context.startActivity(intent)
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, MCWLoginActivity::class.java)
        }
    }

    private lateinit var viewModelFactory: MCWLoginViewModelFactory
    /**
     * Created on first access, so viewModelFactory must already be assigned or lateinit throws.
     * ViewModelProvider returns the retained instance when the activity is recreated.
     */
    private val viewModel: MCWLoginViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWLoginViewModel::class.java)
    }

    private lateinit var softKeyboardFormHandler: MCWSoftKeyboardFormHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The order matters because bindUi and observeViewModel read viewModel, which needs the
        // factory.
        initializeViewModelFactory()
        bindUi()
        observeViewModel()
        setupSoftKeyboardHandler()

        // The guard stops onInitialized from running again when a recreated activity gets the
        // retained view model.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code and the result code must both match. Any other result, such as a
        // cancelled pairing, is ignored. After pairing, the current field values are passed on
        // with the event.
        if (requestCode == MCWPairingActivity.PAIRING_ACTIVITY_REQUEST_CODE
            && resultCode == MCWPairingActivity.FINISH_PAIRING_ACTIVITY) {
            viewModel.pairingActivityFinished(getLoginData())
        } else if (requestCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE &&
            resultCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_ACCEPTED
        ) {
            viewModel.regulationChangesAccepted()
        }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.provideLoginViewModelFactory()
    }

    private fun bindUi() {
        // The toolbar buttons push events into the view model's relays through emitElement.
        findViewById<MCWToolbar>(R.id.toolbar).setOnBackButtonClickListener(viewModel.backButtonClickedRelay::emitElement)
        findViewById<MCWToolbar>(R.id.toolbar).setOnCancelButtonClickListener(viewModel.cancelButtonClickedRelay::emitElement)

        // Each password edit is sent to the view model. Its button-enabled and validation streams
        // are observed in observeViewModel.
        findViewById<MCWEditTextPassword>(R.id.passwordEditText).doAfterTextChange { viewModel.passwordEditTextChanged(it.toString()) }

        findViewById<MCWButton>(R.id.loginButton).setOnClickListener { viewModel.loginButtonClicked(getLoginData()) }
        findViewById<MCWButtonTransparent>(R.id.forgotPasswordButton).setOnClickListener { viewModel.forgotPasswordButtonClicked() }
    }

    private fun observeViewModel() {
        // Every subscription is collected in the disposables inherited from MCWMvvmActivity.
        viewModel.navigateBackObs.subscribe { finish() }.addTo(disposables)
        viewModel.finishSdkObs.subscribe { finishAllActivities() }.addTo(disposables)
        viewModel.showLoadingDialogObs.subscribe { show -> setLoadingDialogVisibility(show) }.addTo(disposables)
        viewModel.showErrorDialogObs.subscribe { responseStatus -> showErrorDialog(responseStatus) }.addTo(disposables)
        viewModel.navigationObs.subscribe { navigateTo(it) }.addTo(disposables)
        viewModel.phoneNumberObs.subscribe { findViewById<MCWEditTextPhoneNumber>(R.id.phoneNumberEditText).text = it }.addTo(disposables)
        viewModel.isLoginButtonEnabledObs.subscribe { enabled -> findViewById<MCWButton>(R.id.loginButton).isButtonEnabled = enabled }.addTo(disposables)
        viewModel.showValidationErrorObs.subscribe { showValidationError(it) }.addTo(disposables)
        viewModel.hideValidationErrorObs.subscribe { hideValidationError() }.addTo(disposables)
    }

    private fun setupSoftKeyboardHandler() {
        softKeyboardFormHandler = MCWSoftKeyboardFormHandler(this)
            .apply {
                setFormViews(
                    listOf<MCWEditText>(
                        findViewById<MCWEditTextPhoneNumber>(R.id.phoneNumberEditText),
                        findViewById<MCWEditTextPassword>(R.id.passwordEditText)
                    )
                )
            }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Every touch reaches the keyboard handler before normal dispatch, including touches that
        // child views later consume. The handler is assigned in onCreate.
        softKeyboardFormHandler.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Reads both fields at call time. It is used for the login click and after pairing finishes.
     */
    private fun getLoginData(): MCWLoginFormData {
        return MCWLoginFormData(
            phoneNumber = findViewById<MCWEditTextPhoneNumber>(R.id.phoneNumberEditText).text,
            password = findViewById<MCWEditTextPassword>(R.id.passwordEditText).text
        )
    }

    private fun showValidationError(inputTagWithErrors: MCWValidator.InputTagWithErrors) {
        // Shows only the first error and always puts it on the password field, whatever the input
        // tag. At least one error is expected.
        findViewById<MCWEditTextPassword>(R.id.passwordEditText).showError(inputTagWithErrors.errors[0].getFullMessage(this))
    }

    private fun hideValidationError() {
        findViewById<MCWEditTextPassword>(R.id.passwordEditText).hideError()
    }

    /**
     * Pairing and RegulationsChangeInfo start through their own start calls, so onActivityResult
     * relies on those to use their request codes.
     */
    private fun navigateTo(destination: LoginNavigation) {
        // CardList, OtpLogin and AddCard go through startNextActivity with intents from the
        // target's getIntent.
        when (destination) {
            is LoginNavigation.CardList -> startNextActivity(MCWCardListActivity.getIntent(this, destination.cardListData))
            is LoginNavigation.OtpLogin -> startNextActivity(MCWOtpLoginActivity.getIntent(this))
            is LoginNavigation.Pairing -> MCWPairingActivity.start(this)
            is LoginNavigation.AddCard -> startNextActivity(MCWAddCardActivity.getIntent(this, destination.addCardData))
            is LoginNavigation.RegulationsChangeInfo -> MCWRegulationsChangeInfoActivity.start(this)
        }
    }
}
