/*
 * Gson request body that completes a password reset with the SMS one-time password and the
 * loggingToken from MCWResetPasswordInitResponse; merchantType defaults to MERCHANT and rememberMe
 * to null.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWResetPasswordWithOTPRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("loggingToken") val loggingToken: String,
    @SerializedName("smsPassword") val smsPassword: String,
    @SerializedName("rememberMe") val rememberMe: Boolean? = null
)
