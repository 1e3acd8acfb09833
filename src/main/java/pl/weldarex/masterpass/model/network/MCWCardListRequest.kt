/*
 * Gson request body that asks for a merchant's cards; merchantType defaults to MERCHANT.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWCardListRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT"
)
