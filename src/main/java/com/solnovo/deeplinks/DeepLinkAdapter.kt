/*
 * Looks up the listing id for a screen name in the fetched route table.
 */
package com.solnovo.deeplinks

import com.solnovo.listing.ListingId
import com.solnovo.net.ApiMetadataSource

class DeepLinkAdapter(
    private val service: DeepLinkService,
    private val metadata: ApiMetadataSource,
) : DeepLinkPort {

    override suspend fun listing(screen: String): DeepLinkResult {
        return runCatching {
            val ref = service.routes(metadata).routes[screen]
                ?: return DeepLinkResult.Failure(DeepLinkError.NoRoute(screen))
            ListingId(ref.id)
        }.toDeepLinkResult()
    }
}
