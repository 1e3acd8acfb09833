/*
 * Runs the phone number entry screen. Typing, taps and back presses go to the view model, which
 * drives the screen back through Rx streams: loading and error dialogs, validation errors, login
 * button state, a prefilled number, navigation and shutting down the SDK screens. Every
 * subscription is added to disposables. onCreate must create the factory before anything touches
 * the lazy viewModel, bind and subscribe next, and only then trigger the view model's first
 * initialization.
 */
package pl.weldarex.masterpass.ui.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.mcw_activity_phone_number.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWSoftKeyboardFormHandler
import pl.weldarex.masterpass.ui.login.MCWLoginActivity
import pl.weldarex.masterpass.ui.otplogin.MCWOtpLoginActivity
import pl.weldarex.masterpass.ui.registration.MCWRegistrationActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.getFullMessage
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWPhoneNumberViewModelFactory

internal class MCWPhoneNumberActivity : MCWMvvmActivity(R.layout.mcw_activity_phone_number) {

    private lateinit var viewModelFactory: MCWPhoneNumberViewModelFactory
    /**
     * Reading this before initializeViewModelFactory runs fails on the uninitialized lateinit
     * factory. ViewModelProvider keeps one instance per activity across configuration changes, so
     * state survives rotation.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MCWPhoneNumberViewModel::class.java) }

    private lateinit var softKeyboardFormHandler: MCWSoftKeyboardFormHandler

    companion object {
        fun start(activity: Activity) {
            val launchIntent = Intent(activity, MCWPhoneNumberActivity::class.java)
            // The request code is returned in onActivityResult of the calling activity when this
            // screen finishes.
            activity.startActivityForResult(launchIntent, MCWMvvmActivity.MASTERPASS_PAYMENT_REQUEST_CODE)
        }

        /**
         * Unlike start, this only builds the intent and leaves the launch and any request code to
         * the caller.
         */
        fun getIntent(context: Context): Intent = Intent(context, MCWPhoneNumberActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory is assigned first because bindUi and observeViewModel both touch the lazy
        // viewModel.
        initializeViewModelFactory()
        bindUi()
        observeViewModel()
        setupSoftKeyboardHandler()
        // Subscriptions are made before this, so values the view model emits during onInitialized
        // reach the screen. The flag keeps a recreated activity from initializing a surviving view
        // model twice.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    /**
     * super is not called, so the view model alone decides what back does, for example finishing
     * through finishSdkObs or navigating.
     */
    override fun onBackPressed() {
        viewModel.backButtonPressed()
    }

    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.providePhoneNumberViewModelFactory()
    }

    private fun bindUi() {
        toolbar.let {
            it.hideBackArrowButton()
            // Each cancel tap pushes an element into the view model's relay through the method
            // reference.
            it.setOnCancelButtonClickListener(viewModel.cancelButtonClickedRelay::emitElement)
        }

        phoneNumberEditText.doAfterTextChange { viewModel.phoneNumberEditTextChanged(it.toString()) }
        phoneNumberLoginButton.setOnClickListener { viewModel.loginButtonClicked() }
    }

    private fun observeViewModel() {
        viewModel.let {
            it.finishSdkObs.subscribe { finishAllActivities() }.addTo(disposables)
            it.showLoadingDialogObs.subscribe { setLoadingDialogVisibility(it) }.addTo(disposables)
            it.showErrorDialogObs.subscribe { showErrorDialog(it) }.addTo(disposables)
            it.navigationObs.subscribe(::navigateTo).addTo(disposables)
            it.initialPhoneNumberObs.subscribe(::preparePhoneNumber).addTo(disposables)
            it.isLoginButtonEnabledObs.subscribe { phoneNumberLoginButton.isButtonEnabled = it }
                .addTo(disposables)
            it.showValidationErrorObs.subscribe(::showValidationError).addTo(disposables)
            it.hideValidationErrorObs.subscribe { hideValidationError() }.addTo(disposables)
        }
    }

    private fun setupSoftKeyboardHandler() {
        // The edit text is the only form view registered with the keyboard handler.
        softKeyboardFormHandler = MCWSoftKeyboardFormHandler(this).apply {
            setFormViews(listOf(phoneNumberEditText))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The handler sees every touch before normal dispatch, and the super result is still
        // returned, so touch handling is unchanged.
        softKeyboardFormHandler.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun preparePhoneNumber(phoneNumber: String) {
        // An empty initial number leaves the field untouched rather than clearing what the user
        // typed.
        if (phoneNumber.isNotEmpty()) {
            phoneNumberEditText.setText(phoneNumber)
        }
    }

    private fun showValidationError(inputTagWithErrors: MCWValidator.InputTagWithErrors) {
        // Only the first error is shown, so the view model must emit at least one error.
        val errorMessage = inputTagWithErrors.errors[0].getFullMessage(this)
        phoneNumberEditText.showError(errorMessage)
    }

    private fun hideValidationError() {
        phoneNumberEditText.hideError()
    }

    private fun navigateTo(destination: PhoneNumberNavigation) {
        // The when covers all three destinations, so each navigation value maps to exactly one
        // screen.
        val intent = when (destination) {
            PhoneNumberNavigation.Registration -> MCWRegistrationActivity.getIntent(this)
            PhoneNumberNavigation.Login -> MCWLoginActivity.getIntent(this)
            PhoneNumberNavigation.OtpLogin -> MCWOtpLoginActivity.getIntent(this)
        }
        startNextActivity(intent)
    }
}
