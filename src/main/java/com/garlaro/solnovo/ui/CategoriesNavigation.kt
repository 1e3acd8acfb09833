/*
 * Opens the categories listing as a details fragment with a title toolbar, under a fixed listing
 * id.
 */
package com.garlaro.solnovo.ui

import com.solnovo.listing.ListingDetailsFragment
import com.solnovo.listing.ListingId

private val categoriesListingId = ListingId("categories")

fun Navigator.openCategories() {
    openCategories(
        ListingDetailsFragment.create(
            categoriesListingId,
            ListingDetailsFragment.Companion.ToolbarMode.Title,
        )
    )
}
