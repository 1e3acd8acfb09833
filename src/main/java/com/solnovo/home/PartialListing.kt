/*
 * Models a home section whose children each load as RemoteData that may fail with ListingError. It
 * adds accessors that work on either leaf variant and an analytics conversion. Adding a
 * PartialListingLeaf variant breaks these exhaustive when expressions until they are given a
 * branch.
 */
package com.solnovo.home

import com.solnovo.analytics.ItemListContext
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import remotedata.RemoteData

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

fun PartialListingLeaf.name(): String? = when (this) {
    is PartialListingLeaf.Listing -> name
    is PartialListingLeaf.ProductType -> name
}

/**
 * Listing leaves have no label, so they always yield null.
 */
fun PartialListingLeaf.label(): String? = when (this) {
    is PartialListingLeaf.Listing -> null
    is PartialListingLeaf.ProductType -> label
}

fun PartialListingLeaf.imageUrl(): String = when (this) {
    is PartialListingLeaf.Listing -> imageUrl
    is PartialListingLeaf.ProductType -> imageUrl
}

/**
 * A null section name becomes "" through orEmpty, and id.value becomes the list id.
 */
fun PartialListing.toItemListContext(): ItemListContext = ItemListContext(id.value, name.orEmpty())
