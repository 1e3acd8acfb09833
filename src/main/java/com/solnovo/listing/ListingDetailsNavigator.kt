/*
 * Navigation callbacks for scrolling to groups and opening products.
 */
package com.solnovo.listing

import com.solnovo.product.ProductTypeId

interface ListingDetailsNavigator {

    fun scrollTo(listing: Listing.Group)

    fun openProduct(id: ProductTypeId, parent: Listing.Group)
}
