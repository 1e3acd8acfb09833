/*
 * Contract for a suspending call that returns a category's product listing entries.
 */
package com.solnovo.listing

import com.solnovo.product.ProductTypeId

interface CategoryListingPort {
    suspend fun listing(id: CategoryId): List<Listing.Product>
}
