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
     * The model position is the product's position in the list it was opened from.
     */
    fun openProduct(
        productTypeId: ProductTypeId,
        modelPosition: Int,
        itemListContext: ItemListContext,
    )
}
