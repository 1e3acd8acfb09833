/*
 * Request body, serialized by Gson, that completes a password reset with the reset token, SMS
 * password and new password.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * Unlike merchantType, rememberMe has no default, so callers must always supply it.
 */
data class MCWResetPasswordCompleteRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",
    @SerializedName("resetPasswordToken") val resetPasswordToken: String,
    @SerializedName("smsPassword") val smsPassword: String,
    @SerializedName("newPassword") val newPassword: String,
    @SerializedName("rememberMe") val rememberMe: Boolean,
)
