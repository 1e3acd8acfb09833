/*
 * Gson response to adding a card: the new card's numeric id and its links.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

import pl.weldarex.masterpass.model.MCWLink

data class MCWAddCardResponse(
    @SerializedName("cardId") val cardId: Long,
    val links: List<MCWLink>
)
