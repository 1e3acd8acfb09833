/*
 * Outcome of resolving a deep link: either a listing id or an error.
 */
package com.solnovo.deeplinks

import com.solnovo.listing.ListingId

sealed interface DeepLinkResult {

    data class Success(val listingId: ListingId) : DeepLinkResult

    data class Failure(val error: DeepLinkError) : DeepLinkResult
}
