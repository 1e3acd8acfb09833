package pl.weldarex.masterpass.model

import com.google.gson.annotations.SerializedName

/**
 * [MCWLink] is a link deserialized from an API response.
 * @param destination Destination of the link, serialized as "rel".
 * @param[href] Link address.
 * @param[media] Media of the link.
 * @param[title] Link title.
 * @param[type] Link type.
 * @param[deprecation] Deprecation information.
 */
data class MCWLink(
        @SerializedName("rel")
        val destination: MCWLinkDestination,
        val href: String,
        val media: String,
        val title: String,
        val type: String,
        val deprecation: String
)
