/*
 * Contract for loading product types as leaves: a category yields one Either per item, so each
 * item can fail on its own, and a single id yields one result.
 */
package com.solnovo.home

import arrow.core.Either
import com.solnovo.listing.CategoryId
import com.solnovo.listing.ListingError
import com.solnovo.product.ProductTypeId

interface ProductTypeAdapter {

    suspend fun category(id: CategoryId): List<Either<ListingError, PartialListingLeaf.ProductType>>
    suspend fun productType(id: ProductTypeId): Either<ListingError, PartialListingLeaf.ProductType>
}
