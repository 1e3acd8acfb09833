/*
 * Turns a Result holding a listing id into Success, or wraps its exception in an Unexpected
 * failure.
 */
package com.solnovo.deeplinks

import com.solnovo.listing.ListingId

internal fun Result<ListingId>.toDeepLinkResult(): DeepLinkResult {
    val error = exceptionOrNull()

    return if (error == null) {
        DeepLinkResult.Success(
            listingId = getOrThrow(),
        )
    } else {
        DeepLinkResult.Failure(
            error = DeepLinkError.Unexpected(error),
        )
    }
}
