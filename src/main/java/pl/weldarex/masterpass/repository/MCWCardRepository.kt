package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWAddCardRequest
import pl.weldarex.masterpass.model.network.MCWAddCardResponse
import pl.weldarex.masterpass.model.network.MCWCardListRequest
import pl.weldarex.masterpass.model.network.MCWCardListResponse
import pl.weldarex.masterpass.network.service.MCWCardsService

/**
 * Repository for the card data.
 *
 * @param cardsService used to fetch the data from the API.
 */
internal class MCWCardRepository(private val cardsService: MCWCardsService) {

    /**
     * Gets the card list for the given [MCWCardListRequest].
     *
     * @param cardListRequest containing information about user identification.
     */
    fun getCardList(cardListRequest: MCWCardListRequest): Single<List<MCWCardListResponse>> {
        // The list may be empty if the user has no saved cards; callers must handle that case and
        // not treat it as an error.
        return cardsService.getCardList(cardListRequest)
    }

    /**
     * Gets the card and OTP info in pair for the given [MCWAddCardRequest].
     *
     * @param addCardRequest requesting information about card and how to confirm it.
     */
    fun addCard(addCardRequest: MCWAddCardRequest): Single<MCWAddCardResponse> {
        // Each subscription adds the card again, so a subscriber that retries may send the add
        // request more than once.
        return cardsService.addCard(addCardRequest)
    }
}
