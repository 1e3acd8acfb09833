/*
 * Gson request body for adding a card under a merchant; cardNumber and expirationDate are sent as
 * cardNo and expDate.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * merchantType comes before the required card fields, so omitting it needs named arguments.
 */
data class MCWAddCardRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("cardNo") val cardNumber: String,
    @SerializedName("expDate") val expirationDate: String
)
