/*
 * Gson request body that names a merchant and a phone number; merchantType defaults to MERCHANT.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWAccountsRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("phoneNumber") val phoneNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT"
)
