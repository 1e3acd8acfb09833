/*
 * Gson request body that records whether a merchant accepts the terms of service; merchantType
 * defaults to MERCHANT.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWTermsOfServiceRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("acceptTos") val acceptTos: Boolean
)
