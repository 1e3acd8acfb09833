package com.solnovo.listing

import com.solnovo.product.ProductTypeId

/**
 * Catalog port for product catalog.
 */
internal interface ProductListingPort {

    /**
     * Load the product listing for the given product type ID. Return null if the type is not found.
     */
    suspend fun product(id: ProductTypeId): Listing.Product?
}
