/*
 * Streams home content: an overall load state wrapping a per-item load state for each partial
 * listing.
 */
package com.solnovo.home

import com.solnovo.listing.ListingError
import kotlinx.coroutines.flow.Flow
import remotedata.RemoteData

interface PlaygroundHomeSource {
    fun home(): Flow<RemoteData<ListingError, List<RemoteData<ListingError, PartialListing>>>>
}
