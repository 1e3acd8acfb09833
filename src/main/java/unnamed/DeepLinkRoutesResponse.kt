package unnamed

import kotlinx.serialization.Serializable

/**
 * The deep-link routes: each screen name points at the listing it opens.
 */
@Serializable
data class DeepLinkRoutesResponse(
    val routes: Map<String, Route>,
) {
    /**
     * A route without id fails to decode, because id has no default.
     */
    @Serializable
    data class Route(val id: String)
}
