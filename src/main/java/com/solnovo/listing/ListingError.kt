/*
 * The closed set of listing failures, so callers can handle every case exhaustively; the
 * product-related cases carry the offending ProductTypeId.
 */
package com.solnovo.listing

import com.solnovo.product.ProductTypeId

import java.io.IOException

sealed interface ListingError {
    data class Network(val cause: IOException) : ListingError

    data class Unexpected(val error: Throwable) : ListingError

    data class NoPrice(val id: ProductTypeId) : ListingError

    data class NoImage(val id: ProductTypeId) : ListingError

    data class NoProductsInType(val id: ProductTypeId) : ListingError

    data object NotFound : ListingError
}
