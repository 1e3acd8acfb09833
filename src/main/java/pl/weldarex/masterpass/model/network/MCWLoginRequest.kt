/*
 * Gson-serialized login request body for a merchant account.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

/**
 * merchantType defaults to MERCHANT, but the parameters after it have no defaults, so omitting it
 * requires named arguments.
 */
data class MCWLoginRequest(
    @SerializedName("merchantNumber")
    val merchantNumber: String,
    @SerializedName("merchantType")
    val merchantType: String = "MERCHANT",
    val login: String,
    val password: String,
    @SerializedName("rememberMe")
    val rememberMe: Boolean?,
)
