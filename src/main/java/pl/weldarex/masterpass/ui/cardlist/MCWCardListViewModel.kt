/*
 * Backs the card list screen: it loads the merchant's saved cards, marks which one is the last
 * used card, and turns button taps into navigation events or a payment request. The tap relays are
 * wired up in onInitialized, and each tap flows through its subscription into navigationRelay or a
 * payment call. The card list lives in creditCardListRelay and is mapped to UI items for
 * cardListItemObs. The last used card id is kept in configuration, not here. It is written both
 * while a response is processed and when a card is clicked, and the payment request reads it back.
 * After regulation changes are accepted, the code retries either the payment or the list load,
 * depending on whether a payment was already attempted.
 */
package pl.weldarex.masterpass.ui.cardlist

import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.cardlist.MCWCreditCardItem
import pl.weldarex.masterpass.model.cardlist.MCWFlowPreviousStep
import pl.weldarex.masterpass.model.cardlist.toToastMessageString
import pl.weldarex.masterpass.model.creditcard.MCWCreditCard
import pl.weldarex.masterpass.model.network.MCWCardListRequest
import pl.weldarex.masterpass.model.network.MCWCardListResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.ui.common.viewmodel.MCWBaseViewModel
import pl.weldarex.masterpass.utils.MCWConfiguration
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.doOnProgressChanged
import pl.weldarex.masterpass.utils.extension.emitElement
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.throttleMultipleClicks
import pl.weldarex.masterpass.utils.extension.toErrorStatus
import timber.log.Timber

internal class MCWCardListViewModel(
    private val paymentData: MCWPaymentData,
    private val cardListData: MCWCardListData,
    private val cardRepository: MCWCardRepository,
    private val paymentManager: MCWPaymentManager,
) : MCWBaseViewModel() {

    /**
     * No reference to the relay is kept, so subscribers only ever receive this one toast message,
     * chosen from the previous flow step.
     */
    val initialCardListToastMessageObs: Observable<Int> =
        BehaviorRelay.createDefault(cardListData.flowPreviousStep.toToastMessageString)

    private val addCardButtonClickedRelay = PublishRelay.create<Unit>()
    private val regulationsChangesAcceptedRelay = PublishRelay.create<Unit>()
    private val payWithSelectedCardButtonClickedRelay = PublishRelay.create<Unit>()

    /**
     * The empty default lets cardListItemObs emit an empty list before the first response. It also
     * means changeLastUsedCard and getCardById always find a value.
     */
    private val creditCardListRelay = BehaviorRelay.createDefault<List<MCWCreditCard>>(emptyList())
    val cardListItemObs: Observable<List<MCWCreditCardItem>> = creditCardListRelay.mapToListItems()

    private val navigationRelay = PublishRelay.create<CardListNavigation>()
    val navigationObs: Observable<CardListNavigation> = navigationRelay.hide()

    private val isPaymentButtonEnabledRelay = BehaviorRelay.createDefault(false)
    val isPaymentButtonEnabledObs: Observable<Boolean> = isPaymentButtonEnabledRelay

    /**
     * This turns true on the first payment attempt and is never reset here. It decides what
     * regulationChangesAccepted retries.
     */
    private val isPaymentOperationPerformed = BehaviorRelay.createDefault(false)

    /**
     * This is read from configuration on every access, so writes made during the same list mapping
     * are seen right away.
     */
    private val lastUsedCardId: Long
        get() = configuration.lastUsedCardId

    /**
     * The subscriptions are set up before the request, because PublishRelay drops taps that arrive
     * while it has no subscriber.
     */
    override fun onInitialized() {
        super.onInitialized()
        observeAddButtonClicks()
        observePayButtonClicks()
        observeRegulationsChangeInfoActivityFinished()
        performGetCardListRequest()
    }

    private fun performGetCardListRequest() {
        cardRepository
            .getCardList(cardListRequest = MCWCardListRequest(configuration.merchantId))
            .asApiAsyncRequest()
            .subscribeApiAsyncRequest(onProgressChanged = ::showLoadingDialog,
                onSuccess = ::handleGetCardListResponse,
                onError = {
                    Timber.e(it)
                    handleGetCardListError(it)
                }).addTo(onClearedDisposable)
    }

    private fun handleGetCardListError(throwable: Throwable) {
        // This also handles payment errors. An UNEXPECTED error clears the stored configuration
        // and sends the user back to the phone number step. A canceled request is ignored, and any
        // other status shows a dialog.
        when (val errorStatus = throwable.toErrorStatus()) {
            MCWErrorStatus.UNEXPECTED -> {
                configuration.clearConfiguration()
                navigationRelay.accept(CardListNavigation.PhoneNumber)
            }
            MCWErrorStatus.CANCELED_REQUEST -> {
                // Just skip.
            }
            else -> showErrorDialog(errorStatus)
        }
    }

    private fun performInitPaymentRequest() {
        isPaymentOperationPerformed.accept(true)

        // If the stored id matches no loaded card, for example when the list is empty, the card is
        // treated as needing strong verification.
        val strongVerification: Boolean =
            getCardById(lastUsedCardId)?.strongVerification ?: true

        paymentManager
            .initPayment(
                cardId = lastUsedCardId,
                strongVerifiedCard = strongVerification,
                paymentData = paymentData,
            )
            .doOnProgressChanged(::showLoadingDialog)
            .subscribeBy(
                onError = {
                    Timber.e(it)
                    handleGetCardListError(it)
                },
                onSuccess = ::finishSdkWithResult,
            ).addTo(onClearedDisposable)
    }

    private fun handleGetCardListResponse(cardListResponse: List<MCWCardListResponse>) {
        val cardList = cardListResponse
            .map { MCWCreditCard.fromCardListResponse(it) }
            .also {
                // This check runs on the full mapped list, so an empty response leaves the pay
                // button disabled and the list empty.
                isPaymentButtonEnabledRelay.accept(it.isNotEmpty())
            }
            .map { checkIfCardIsLastUsed(it) }
        creditCardListRelay.accept(cardList)
    }

    /**
     * With no stored id, the default card becomes last used and is saved, and later cards then
     * take the else branch. For example, with ids 5, 7 (default) and 9, card 5 gets false, card 7
     * is stored and gets true, and card 9 compares 9 with 7 and gets false. If no card is default,
     * nothing is stored and every flag is false.
     */
    private fun checkIfCardIsLastUsed(creditCard: MCWCreditCard): MCWCreditCard {
        return if (lastUsedCardId == MCWConfiguration.INVALID_CARD_ID) {
            if(creditCard.isDefault) configuration.lastUsedCardId = creditCard.id
            creditCard.copy(isLastUsed = creditCard.isDefault)
        } else {
            creditCard.copy(isLastUsed = creditCard.id == lastUsedCardId)
        }
    }

    private fun observeAddButtonClicks() {
        // This is built once, so every tap sends the same add card data.
        val addCardData = MCWAddCardData(MCWFlowPreviousStep.ADD_CARD, paymentData)
        addCardButtonClickedRelay
            .map {
                CardListNavigation.AddCard(addCardData)
            }
            .subscribe(navigationRelay)
            .addTo(onClearedDisposable)
    }

    private fun observePayButtonClicks() {
        payWithSelectedCardButtonClickedRelay
            .throttleMultipleClicks()
            .subscribe { performInitPaymentRequest() }
            .addTo(onClearedDisposable)
    }

    private fun observeRegulationsChangeInfoActivityFinished() {
        regulationsChangesAcceptedRelay
            .subscribe {
                // The relay's false default means it always has a value for the non-null
                // assertion.
                if (isPaymentOperationPerformed.value!!) {
                    performInitPaymentRequest()
                } else {
                    performGetCardListRequest()
                }
            }
            .addTo(onClearedDisposable)
    }

    fun addCardButtonClicked() = addCardButtonClickedRelay.emitElement()

    fun payWithSelectedCardButtonClicked() = payWithSelectedCardButtonClickedRelay.emitElement()

    fun regulationChangesAccepted() = regulationsChangesAcceptedRelay.emitElement()

    /**
     * Each emitted card list is converted field by field into a list of UI items. A new list
     * replaces the previous one rather than being merged with it.
     */
    private fun BehaviorRelay<List<MCWCreditCard>>.mapToListItems():
            Observable<List<MCWCreditCardItem>> = flatMap { creditCards ->
        Observable.just(creditCards.map {
            MCWCreditCardItem(
                cardId = it.id,
                cardNumber = it.cardNumber,
                cardName = it.description,
                isDefault = it.isDefault,
                type = it.type,
                isLastUsed = it.isLastUsed
            )
        })
    }

    fun onCardClicked(cardId: Long, isLastUsed: Boolean) {
        // Clicking the card that is already marked last used changes nothing.
        if (!isLastUsed) {
            changeLastUsedCard(cardId)
        }
    }

    private fun changeLastUsedCard(cardId: Long) {
        configuration.lastUsedCardId = cardId
        // The old flag is cleared first, then the clicked card is marked. If cardId matches no
        // card, every flag ends up false, yet the id is still stored.
        creditCardListRelay.value
            ?.map { if (it.isLastUsed) it.copy(isLastUsed = false) else it }
            ?.map { if (it.id == cardId) it.copy(isLastUsed = true) else it }
            ?.let { creditCardListRelay.accept(it) }
            ?: throw IllegalStateException("creditCardListRelay should have value")
    }

    /**
     * This returns the first card with a matching id, or null when none matches.
     */
    private fun getCardById(cardId: Long): MCWCreditCard? = creditCardListRelay.value?.firstOrNull { card ->
        card.id == cardId
    }
}
