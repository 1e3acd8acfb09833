/*
 * Gson request body that starts a password reset by merchant number and phone; merchantType
 * defaults to MERCHANT.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWResetPasswordInitRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("phoneNumber") val phoneNumber: String
)
