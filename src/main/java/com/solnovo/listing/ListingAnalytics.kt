/*
 * Analytics hooks for viewing a listing group and clicking its products.
 */
package com.solnovo.listing

interface ListingAnalytics {

    fun logListingView(listing: Listing.Group)

    fun logProductClick(parent: Listing.Group, product: Listing.Product)
}
