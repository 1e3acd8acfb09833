/*
 * Models two leaf kinds, one listing or one product type, as a sealed interface, so a when over
 * them must cover both.
 */
package com.solnovo.home

import com.solnovo.listing.ListingId
import com.solnovo.product.ProductTypeId

sealed interface PartialListingLeaf {
    /**
     * Unlike ProductType, this name is nullable, so callers must handle a missing name.
     */
    data class Listing(
        val id: ListingId,
        val name: String?,
        val imageUrl: String
    ) : PartialListingLeaf

    data class ProductType(
        val productTypeId: ProductTypeId,
        val name: String,
        val label: String,
        val imageUrl: String,
        val cheapestProductPrice: Double
    ) : PartialListingLeaf
}
