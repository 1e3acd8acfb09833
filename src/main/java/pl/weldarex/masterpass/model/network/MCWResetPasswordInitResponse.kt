/*
 * Gson response to the reset start; MCWResetPasswordWithOTPRequest carries the same loggingToken
 * field.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWResetPasswordInitResponse(
    @SerializedName("loggingToken") val loggingToken: String
)
