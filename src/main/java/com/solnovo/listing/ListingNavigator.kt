package com.solnovo.listing

import com.solnovo.analytics.ItemListContext
import com.solnovo.product.ProductTypeId

/**
 * Navigation actions triggered from listing screens.
 */
interface ListingNavigator {
    fun openDetails(listing: Listing.Group)

    fun openSingleDetails(id: ListingId)

    /**
     * The index is the product's position in the list it was opened from; context may be null.
     */
    fun openProduct(
        id: ProductTypeId,
        index: Int,
        context: ItemListContext?,
    )
}
