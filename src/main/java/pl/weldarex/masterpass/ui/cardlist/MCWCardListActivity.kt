/*
 * Shows the card list screen. It reads its data from the launching intent and passes it to a view
 * model built by an injected factory. onCreate must read the extras and create the factory before
 * bindUi or observeViewModel touch the lazy viewModel. Clicks, back presses and an accepted
 * regulations change go to the view model. Its streams drive finishing, dialogs, navigation, the
 * toast, the card rows and the pay button state.
 */
package pl.weldarex.masterpass.ui.cardlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import io.reactivex.rxkotlin.addTo
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.di.MCWInjection
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.cardlist.MCWCreditCardItem
import pl.weldarex.masterpass.model.creditcard.logoIconResId
import pl.weldarex.masterpass.ui.addcard.MCWAddCardActivity
import pl.weldarex.masterpass.ui.common.activity.MCWMvvmActivity
import pl.weldarex.masterpass.ui.custom.MCWButton
import pl.weldarex.masterpass.ui.custom.MCWButtonAddCard
import pl.weldarex.masterpass.ui.custom.MCWCardListToastView
import pl.weldarex.masterpass.ui.custom.MCWCardView
import pl.weldarex.masterpass.ui.custom.MCWToolbar
import pl.weldarex.masterpass.ui.phonenumber.MCWPhoneNumberActivity
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.showErrorDialog
import pl.weldarex.masterpass.utils.viewmodelfactory.MCWCardListViewModelFactory

class MCWCardListActivity : MCWMvvmActivity(R.layout.mcw_activity_card_list) {

    private lateinit var cardListData: MCWCardListData

    private lateinit var viewModelFactory: MCWCardListViewModelFactory
    /**
     * Created on first access, so viewModelFactory must already be set, or that lateinit read
     * throws.
     */
    private val viewModel: MCWCardListViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(MCWCardListViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getIntentExtras()
        initializeViewModelFactory()

        bindUi()
        observeViewModel()
        setupToolbar()

        // Skips onInitialized once the view model reports itself initialized, such as when
        // ViewModelProvider returns a retained instance after recreation.
        if(!viewModel.isViewModelInitialized) {
            viewModel.onInitialized()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an accepted regulations change is forwarded. Any other request code or result goes
        // no further than the superclass.
        if (requestCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_INFO_ACTIVITY_REQUEST_CODE &&
            resultCode == MCWRegulationsChangeInfoActivity.REGULATIONS_CHANGE_ACCEPTED) {

            viewModel.regulationChangesAccepted()
        }
    }

    /**
     * super is not called, so the view model alone decides whether to go back or finish.
     */
    override fun onBackPressed() {
        viewModel.backButtonPressed()
    }

    /**
     * Throws only when the intent has no extras at all. If extras exist but lack the parcelable,
     * nothing throws here and cardListData stays unset, so the lateinit read in
     * initializeViewModelFactory then throws.
     */
    private fun getIntentExtras() {
        intent.extras?.let {
            it.getParcelable<MCWCardListData>(EXTRA_CARD_LIST_DATA)?.let { parcelable ->
                cardListData = parcelable
            }
        } ?: throw IllegalStateException("Card list data not provided")
    }

    //region initialization
    private fun initializeViewModelFactory() {
        viewModelFactory = MCWInjection.provideCardListViewModelFactory(this, cardListData)
    }

    private fun bindUi() {
        val cancelRelay = viewModel.cancelButtonClickedRelay
        // The cancel button emits straight into the view model's relay instead of calling a view
        // model method.
        findViewById<MCWToolbar>(R.id.toolbar).setOnCancelButtonClickListener { cancelRelay.emitElement() }

        findViewById<MCWButtonAddCard>(R.id.cardListAddCardButton).setOnClickListener { viewModel.addCardButtonClicked() }
        findViewById<MCWButton>(R.id.cardListPayButton).setOnClickListener { viewModel.payWithSelectedCardButtonClicked() }
    }

    private fun observeViewModel() {
        // Each subscription is collected in the inherited disposables.
        viewModel.navigateBackObs.subscribe { finish() }.addTo(disposables)
        viewModel.finishSdkObs.subscribe { finishAllActivities() }.addTo(disposables)
        viewModel.showLoadingDialogObs.subscribe { visible -> setLoadingDialogVisibility(visible) }.addTo(disposables)
        viewModel.showErrorDialogObs.subscribe { errorStatus -> showErrorDialog(errorStatus) }.addTo(disposables)
        viewModel.navigationObs.subscribe { navigateTo(it) }.addTo(disposables)
        viewModel.initialCardListToastMessageObs.subscribe { messageResId ->
            setupCardListToastMessage(messageResId) }.addTo(disposables)
        viewModel.cardListItemObs.subscribe { cardListItems ->
            fillCardList(cardListItems) }.addTo(disposables)
        viewModel.isPaymentButtonEnabledObs.subscribe { enabled ->
            findViewById<MCWButton>(R.id.cardListPayButton).isButtonEnabled = enabled }.addTo(disposables)
    }

    private fun setupToolbar() {
        findViewById<MCWToolbar>(R.id.toolbar).hideBackArrowButton()
    }

    private fun fillCardList(cardList: List<MCWCreditCardItem>) {
        // Each emission rebuilds the list: old rows are removed, then one MCWCardView is added per
        // item in order. An empty list leaves the container empty.
        findViewById<LinearLayout>(R.id.cardListLinearLayout).removeAllViews()
        cardList.forEachIndexed { _, card ->
            MCWCardView(this).apply {
                cardNumber = card.cardNumber
                cardName = card.cardName
                isCreditCardChecked = card.isLastUsed
                // The click reports the card id and whether it was last used. The checked mark
                // shown comes only from isLastUsed.
                onCreditCardClickListener = { viewModel.onCardClicked(card.cardId, card.isLastUsed) }
                setCreditCardLogo(card.type.logoIconResId)

            }.let { findViewById<LinearLayout>(R.id.cardListLinearLayout).addView(it) }
        }
    }

    private fun setupCardListToastMessage(messageResId: Int) {
        // messageResId is a string resource id, resolved to text here.
        val toastMessage = getString(messageResId)
        findViewById<MCWCardListToastView>(R.id.cardListToastView).setToastMessage(toastMessage)
    }

    /**
     * Maps each navigation target to its activity, and AddCard forwards its data to the add-card
     * screen.
     */
    private fun navigateTo(navigation: CardListNavigation) {
        when (navigation) {
            is CardListNavigation.PhoneNumber -> startNextActivity(MCWPhoneNumberActivity.getIntent(this))
            is CardListNavigation.AddCard -> startNextActivity(
                MCWAddCardActivity.getIntent(this, navigation.addCardData)
            )
        }
    }
    //endregion

    companion object {
        /**
         * Key written by getIntent and read back by getIntentExtras.
         */
        const val EXTRA_CARD_LIST_DATA = "EXTRA_CARD_LIST_DATA"

        fun start(context: Context, cardListData: MCWCardListData) {
            context.startActivity(
                getIntent(context, cardListData)
            )
        }

        /**
         * This supplies the extra that getIntentExtras requires; start goes through it too.
         */
        fun getIntent(context: Context, cardListData: MCWCardListData): Intent {
            // Stored as a parcelable to match the getParcelable call in getIntentExtras.
            return Intent(context, MCWCardListActivity::class.java).apply {
                putExtra(EXTRA_CARD_LIST_DATA, cardListData)
            }
        }
    }
}
