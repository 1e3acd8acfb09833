/*
 * Gson session response with tokens, an end timestamp kept as a string, pairing and login flags,
 * and links.
 */
package pl.weldarex.masterpass.model.network

import com.google.gson.annotations.SerializedName
import pl.weldarex.masterpass.model.MCWLink

data class MCWSessionResponse(
    @SerializedName("sessionToken") val accessToken: String,
    @SerializedName("refreshToken") val refreshToken: String,
    @SerializedName("endTimestamp") val endTimestamp: String,
    @SerializedName("isPaired") val isPaired: Boolean,
    @SerializedName("isLoggedIn") val isLoggedIn: Boolean,
    val links: List<MCWLink>
)
