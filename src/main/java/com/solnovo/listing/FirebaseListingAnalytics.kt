/*
 * Implements ListingAnalytics by turning listing views and product clicks into events that carry
 * the currency fixed at construction; each call builds the event and logs it at once.
 */
package com.solnovo.listing

import com.solnovo.analytics.SolnoVoAnalytics

internal class FirebaseListingAnalytics(
    private val analytics: SolnoVoAnalytics,
    private val currency: String
) : ListingAnalytics {

    override fun logListingView(listing: Listing.Group) =
        analytics.log(createViewItemListEvent(listing, currency))


    override fun logProductClick(parent: Listing.Group, product: Listing.Product) =
        analytics.log(createSelectItemEvent(parent, product, currency))

}
