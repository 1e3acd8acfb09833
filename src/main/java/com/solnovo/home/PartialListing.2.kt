package com.solnovo.home

import com.solnovo.analytics.ItemListContext

/**
 * Only Listing can yield null here, since ProductType always carries a name.
 */
fun PartialListingLeaf.name(): String? = when (this) {
    is PartialListingLeaf.Listing -> name
    is PartialListingLeaf.ProductType -> name
}

/**
 * Listing has no label field, so callers must handle null.
 */
fun PartialListingLeaf.label(): String? = when (this) {
    is PartialListingLeaf.Listing -> null
    is PartialListingLeaf.ProductType -> label
}

fun PartialListingLeaf.imageUrl(): String = when (this) {
    is PartialListingLeaf.Listing -> imageUrl
    is PartialListingLeaf.ProductType -> imageUrl
}

fun PartialListing.toItemListContext(): ItemListContext = ItemListContext(id, name)
