/*
 * Holds a card record as Gson parses it, reading the JSON key cardNo into cardNumber, while the
 * brand stays a raw string.
 */
package pl.weldarex.masterpass.model.creditcard

import com.google.gson.annotations.SerializedName

data class MCWCreditCardResponse(
    val id: Long,
    @SerializedName("cardNo")
    val cardNumber: String,
    val verified: Boolean,
    val isDefault: Boolean,
    val description: String,
    val fullDescription: String,
    val lastFourDigits: Int,
    val strongVerification: Boolean,
    val type: String
)
