/*
 * Gson-mapped login reply holding session tokens, expiry, pairing and login flags, and links.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName

import pl.weldarex.masterpass.model.MCWLink

/**
 * The JSON key sessionToken fills accessToken, refreshToken may be null, and endTimestamp stays an
 * unparsed string.
 */
data class MCWLoginResponse(
    @SerializedName("sessionToken")
    val accessToken: String,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("endTimeStamp")
    val endTimestamp: String,
    @SerializedName("isPaired")
    val isPaired: Boolean,
    @SerializedName("isLoggedIn")
    val isLoggedIn: Boolean,
    val links: List<MCWLink>
)
