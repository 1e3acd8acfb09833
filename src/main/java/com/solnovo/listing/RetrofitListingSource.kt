package com.solnovo.listing

import unnamed.RefListingDto

/**
 * Transform REST API element to the internal format.
 */
internal fun RefListingDto.toDomain(
    children: List<Listing>,
    imageUrl: (RefListingDto) -> String,
): Listing.Group = Listing.Group(
    id = ListingId(id),
    imageUrl = imageUrl(this),
    name = name,
    currentPrice = minimumPrice,
    discountedPrice = minimumPriceDiscountedFrom,
    children = children,
    minimumPricePrefix = minimumPricePrefix,
    displayType = displayType.toDisplayType(),
)

/**
 * Transform REST API display type to the internal format.
 */
private fun String.toDisplayType() = when (this) {
    "grid" -> Listing.Group.DisplayType.Grid
    "list" -> Listing.Group.DisplayType.List
    else -> throw IllegalArgumentException("Illegal display type: $this.")
}
