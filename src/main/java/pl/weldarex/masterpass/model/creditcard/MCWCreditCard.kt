/*
 * Holds a card as the app uses it, built from a card list response by copying that response's
 * fields one to one.
 */
package pl.weldarex.masterpass.model.creditcard

import pl.weldarex.masterpass.model.network.MCWCardListResponse

data class MCWCreditCard(
    val id: Long,
    val cardNumber: String,
    val description: String,
    val isDefault: Boolean,
    val lastFourDigits: String,
    val strongVerification: Boolean,
    val type: MCWCardBrand,
    val isLastUsed: Boolean
) {

    companion object {
        /**
         * Copies every field of the response unchanged, including type, which already arrives as a
         * card brand. The response has no field for isLastUsed, so every card built here starts
         * with it set to false.
         */
        fun fromCardListResponse(cardListResponse : MCWCardListResponse) = run {
            MCWCreditCard(
                id = cardListResponse.id,
                cardNumber = cardListResponse.cardNumber,
                description = cardListResponse.description,
                isDefault = cardListResponse.isDefault,
                lastFourDigits = cardListResponse.lastFourDigits,
                strongVerification = cardListResponse.strongVerification,
                type = cardListResponse.type,
                isLastUsed = false)
        }
    }

}
