package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWAddCardRequest
import pl.weldarex.masterpass.model.network.MCWAddCardResponse
import pl.weldarex.masterpass.model.network.MCWCardListRequest
import pl.weldarex.masterpass.model.network.MCWCardListResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both calls are POST even for reading, because the identifying link travels in the JSON body
 * rather than in the query string.
 */
interface MCWCardsService {

    /**
     * Gets the list of already saved cards.
     *
     * @body [MCWCardListRequest] contains information about user identification
     * (Proof of Registration link).
     */
    @POST("cards.do")
    fun getCardList(@Body cardList: MCWCardListRequest): Single<List<MCWCardListResponse>>

    /**
     * Adds a new card.
     *
     * @body [MCWAddCardRequest] contains information about service provider,
     * card number and alias.
     */
    @POST("addCard.do")
    fun addCard(@Body addCardRequest: MCWAddCardRequest): Single<MCWAddCardResponse>
}
