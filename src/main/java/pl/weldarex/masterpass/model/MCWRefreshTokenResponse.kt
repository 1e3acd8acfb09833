/*
 * Holds refreshed session and refresh tokens with expiry, pairing, login state and links.
 */
package pl.weldarex.masterpass.model

data class MCWRefreshTokenResponse(
    val sessionToken: String,
    val refreshToken: String,
    val endTimestamp: String,
    val isPaired: String,
    val isLoggedIn: Boolean,
    val links: List<MCWLink>
)
