/*
 * Request body, serialized to JSON by Gson, that sends a refresh token for a merchant.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * merchantType defaults to MERCHANT when omitted.
 */
data class MCWRefreshTokenRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("refreshToken") val refreshToken: String,
)
