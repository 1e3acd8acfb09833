/*
 * Gson-mapped payment start reply holding the cardholder name, an encrypted card number with its
 * key, the expiry, and card, item and user identifiers.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * Only email is mutable and unannotated, so it maps to the key email.
 */
data class MCWInitPaymentResponse(
    @SerializedName("firstName")
    val firstName: String, @SerializedName("lastName")
    val lastName: String, @SerializedName("encryptedCardNumber")
    val encryptedCardNumber: String, @SerializedName("encryptionKey")
    val encryptionKey: String, @SerializedName("cardExpirationDate")
    val cardExpirationDate: String, @SerializedName("cardId")
    val cardId: String, @SerializedName("itemId")
    val itemId: String, @SerializedName("userId")
    val userId: String,
    var email: String
)
