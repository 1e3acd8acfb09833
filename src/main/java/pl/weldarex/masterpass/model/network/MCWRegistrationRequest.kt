/*
 * Registration form sent as JSON through Gson: merchant identity, personal details, terms
 * acceptance and SMS code, plus optional password, gender and consent flags.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

data class MCWRegistrationRequest(
    @SerializedName("merchantNumber") val merchantNumber: String,
    @SerializedName("merchantType") val merchantType: String = "MERCHANT",

    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    val phone: String,
    val email: String,
    @SerializedName("acceptTos") val acceptTos: Boolean = false,

    @SerializedName("smsCode") val smsCode: String,

    val password: String? = null,
    val gender: String? = null,
    @SerializedName("acceptMarketing") val acceptMarketing: Boolean? = false,
    @SerializedName("acceptMarketingReceiving") val acceptMarketingReceiving: Boolean? = false,
    @SerializedName("rememberMe") val rememberMe: Boolean? = false,
)
