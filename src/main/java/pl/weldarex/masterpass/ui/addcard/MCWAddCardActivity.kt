/*
 * Runs the add-card screen, where the user enters a card number, picks an expiration date and
 * types a CVC/CVV code. The activity reads MCWAddCardData from its launch intent, builds the view
 * model factory from it and obtains MCWAddCardViewModel. User input, clicks and toolbar presses
 * are forwarded to the view model. Its observables drive dialogs, field text, validation errors,
 * the button label and navigation. The order of steps in onCreate matters because the lazy view
 * model depends on the factory, and the factory depends on the intent data.
 */
package pl.weldarex.masterpass.ui.addcard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.mcw_activity_add_card.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.ui.cardlist.MCWCardListActivity
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.DatePickerDialogData
import pl.weldarex.masterpass.ui.custom.MCWDatePickerDialogFragment
import pl.weldarex.masterpass.ui.custom.MCWSoftKeyboardFormHandler
import pl.weldarex.masterpass.ui.phonenumber.MCWPhoneNumberActivity
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.validator.MCWValidator
import pl.weldarex.masterpass.utils.validator.getFullMessage
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWAddCardViewModelFactory

class MCWAddCardActivity : MCWMvvmActivity(R.layout.mcw_activity_add_card) {

    /**
     * The lazy initializer reads viewModelFactory, so the first access must come after
     * initializeViewModelFactory. Otherwise the lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: MCWAddCardViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWAddCardViewModel::class.java)
    }
    /**
     * Builds a fresh snapshot of the three fields on each call, so the next button and the
     * regulations-accepted path both submit what is on screen at that moment.
     */
    private fun getAddCardData(): MCWAddCardFormData =
        MCWAddCardFormData(
            addCardNumberEditText.text,
            addCardExpirationDateEditText.text,
            addCardCvcCvvCodeEditText.text
        )

    private lateinit var addCardData: MCWAddCardData
    private lateinit var viewModelFactory: MCWAddCardViewModelFactory
    private lateinit var softKeyboardFormHandler: MCWSoftKeyboardFormHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras come first because the factory is built from addCardData. bindUi is the first
        // step that touches viewModel.
        getIntentExtras()
        initializeViewModelFactory()
        bindUi()
        observeViewModel()
        setupToolbar()
        setupSoftKeyboardHandler()
        
        // A ViewModel kept by ViewModelProvider across activity recreation reports itself
        // initialized, so its setup runs once rather than on every rotation.
        if (!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match: any other finished activity, or a regulations screen closed
        // without acceptance, leaves the form untouched.
        if (requestCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE &&
            resultCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_ACCEPTED) {
            viewModel.regulationChangesAccepted(getAddCardData())
        }
    }

    override fun onBackPressed() {
        // Hardware back takes the same path as the toolbar, so the view model is notified in both
        // cases.
        navigateBack()
    }

    private fun getIntentExtras() {
        val addCardData = intent.extras?.getParcelable<MCWAddCardData>(EXTRA_ADD_CARD_DATA)
        if (addCardData != null) {
            this.addCardData = addCardData
        } else {
            // error throws IllegalStateException, so the screen cannot run without card data in
            // its extras.
            error("Add card data not provided")
        }
    }

    private fun initializeViewModelFactory() {
        viewModelFactory =  MCWInjection.provideAddCardViewModelFactory(this, addCardData)
    }

    private fun bindUi() {
        toolbar.setOnBackButtonClickListener(viewModel.backButtonClickedRelay::emitElement)
        toolbar.setOnCancelButtonClickListener(viewModel.cancelButtonClickedRelay::emitElement)
        // Each edit of these two fields reaches the view model for live validation. The expiration
        // date is not typed; a click asks for the date picker instead.
        addCardNumberEditText.doAfterTextChange { viewModel.cardNumberEditTextChanged(it.toString()) }
        addCardCvcCvvCodeEditText.doAfterTextChange { viewModel.cvcCvvCodeEditTextChanged(it.toString()) }
        addCardNextButton.setOnClickListener { viewModel.nextButtonClicked(getAddCardData()) }
        addCardExpirationDateEditText.setOnClickListener { viewModel.datePickerButtonClicked() }
    }

    private fun observeViewModel() {
        // Every subscription is collected in the base activity's disposables, so their lifetime
        // follows that container rather than this method.
        viewModel.navigateBackObs.subscribe { navigateBack() }.addTo(disposables)
        viewModel.finishSdkObs.subscribe { finishAllActivities() }.addTo(disposables)
        viewModel.showLoadingDialogObs.subscribe { setLoadingDialogVisibility(it) }.addTo(disposables)
        viewModel.showErrorDialogObs.subscribe { showErrorDialog(it) }.addTo(disposables)
        viewModel.initialDataObs.subscribe(::fillInitialData).addTo(disposables)
        viewModel.navigationObs.subscribe(::navigateTo).addTo(disposables)
        // The enabled state comes from a function call, unlike the property observables around it.
        viewModel.isNextButtonEnabledObs().subscribe { addCardNextButton.isButtonEnabled = it }.addTo(disposables)
        viewModel.flowPreviousStepObs.subscribe(::setButtonLabel).addTo(disposables)
        viewModel.showDatePickerDialogObs.subscribe(::setDatePickerDialog).addTo(disposables)
        viewModel.expirationDateObs.subscribe { addCardExpirationDateEditText.setText(it) }.addTo(disposables)
        viewModel.showValidationErrorObs.subscribe(::showValidationError).addTo(disposables)
        viewModel.hideValidationErrorObs.subscribe (::hideValidationError).addTo(disposables)
    }

    private fun setupToolbar() {
        // A screen with no parent has nothing to go back to, so only the cancel path stays
        // visible.
        if (!hasParent) {
            toolbar.hideBackArrowButton()
        }
    }

    private fun setupSoftKeyboardHandler() {
        softKeyboardFormHandler = MCWSoftKeyboardFormHandler(this)
        softKeyboardFormHandler.setFormViews(
            listOf(addCardNumberEditText, addCardExpirationDateEditText, addCardCvcCvvCodeEditText)
        )
    }

    /**
     * Each touch is shown to the keyboard handler first, but the result of normal dispatch is
     * returned unchanged, so the handler never consumes events.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        softKeyboardFormHandler.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    private fun navigateBack() {
        // Without a parent, the view model learns of the exit before the activity finishes. With a
        // parent, the activity just closes.
        if (!hasParent) {
            viewModel.backButtonPressed()
        }
        finish()
    }

    private fun fillInitialData(initialData: AddCardInitialData) {
        addCardNumberEditText.setText(initialData.number)
        addCardExpirationDateEditText.setText(initialData.expirationDate)
        addCardCvcCvvCodeEditText.setText(initialData.cvv)
    }

    private fun setButtonLabel(flowPreviousStep: MCWFlowPreviousStep) {
        // For example, LOGIN shows the add label, INIT_WITH_EXTERNAL_CARD_DATA shows add-and-pay,
        // and every other step shows next.
        when(flowPreviousStep) {
            MCWFlowPreviousStep.LOGIN -> {
                addCardNextButton.text = getString(R.string.add_card_add_button_text)
            }
            MCWFlowPreviousStep.INIT_WITH_EXTERNAL_CARD_DATA -> {
                addCardNextButton.text = getString(R.string.add_card_add_and_pay_button_text)
            }
            else -> {
                addCardNextButton.text = getString(R.string.add_card_next_button_text)
            }
        }
    }

    private fun setDatePickerDialog(datePickerDialogData: DatePickerDialogData) {
        MCWDatePickerDialogFragment.show(this, datePickerDialogData)
    }

    private fun showValidationError(inputTagWithErrors: MCWValidator.InputTagWithErrors) {
        // Only the first error of the list is displayed; errors[0] throws if the list is empty.
        val errorMessage = inputTagWithErrors.errors[0].getFullMessage(this)
        // Tags other than these two are ignored, so no field shows their error.
        when (inputTagWithErrors.tag) {
            "CARD_NUMBER" -> addCardNumberEditText.showError(errorMessage)
            "CVC_CVV_CODE" -> addCardCvcCvvCodeEditText.showError(errorMessage)
        }
    }

    private fun hideValidationError(inputTag: MCWValidator.InputTag) {
        when (inputTag.tag) {
            "CARD_NUMBER" -> addCardNumberEditText.hideError()
            "CVC_CVV_CODE" -> addCardCvcCvvCodeEditText.hideError()
        }
    }

    private fun navigateTo(destination: AddCardNavigation) {
        when (destination) {
            is AddCardNavigation.CardList ->          startNextActivity(MCWCardListActivity.getIntent(this, destination.cardListData))
            AddCardNavigation.PhoneNumber ->          startNextActivity(MCWPhoneNumberActivity.getIntent(this))
        }
    }

    companion object {

        /**
         * Shared by start and getIntent, and read back by getIntentExtras.
         */
        const val EXTRA_ADD_CARD_DATA = "EXTRA_ADD_CARD_DATA"

        /**
         * Launches for a result with MASTERPASS_PAYMENT_REQUEST_CODE, so the caller can tell this
         * screen's result apart from others.
         */
        fun start(activity: Activity, addCardData: MCWAddCardData? = null) {
            activity.startActivityForResult(
                Intent(activity, MCWAddCardActivity::class.java).apply {
                    putExtra(EXTRA_ADD_CARD_DATA, addCardData)
                }, MCWMvvmActivity.MASTERPASS_PAYMENT_REQUEST_CODE)
        }

        /**
         * Unlike start, this requires non-null data and only builds the intent, leaving the launch
         * and any request code to the caller.
         */
        fun getIntent(context: Context, addCardData: MCWAddCardData) =
            Intent(context, MCWAddCardActivity::class.java).apply {
                putExtra(EXTRA_ADD_CARD_DATA, addCardData)
            }
    }

}
