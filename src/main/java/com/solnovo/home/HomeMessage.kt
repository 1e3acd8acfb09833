/*
 * The only home message is a product click with its parent listing.
 */
package com.solnovo.home

sealed interface HomeMessage {
    data class ProductClick(
        val product: PartialListingLeaf.ProductType,
        val parent: PartialListing,
    ) : HomeMessage
}
