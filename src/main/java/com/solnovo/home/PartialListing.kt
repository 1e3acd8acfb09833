package com.solnovo.home

import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import remotedata.RemoteData

/**
 * Only id, children and childrenDisplay are required; every other field may be null, and each
 * child is wrapped in RemoteData so it can load or fail on its own.
 */
data class PartialListing(
    val id: ListingId,
    val name: String?,
    val linkedListingId: ListingId?,
    val description: String?,
    val imageUrl: String?,
    val backgroundColor: String?,
    val children: List<RemoteData<ListingError, PartialListingLeaf>>,
    val childrenDisplay: ChildrenDisplay,
)
