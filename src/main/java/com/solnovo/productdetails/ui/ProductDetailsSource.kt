/*
 * Suspending lookup of a product's title by id for the details screen.
 */
package com.solnovo.productdetails.ui

import com.solnovo.product.ProductId

interface ProductDetailsSource {
    suspend fun title(id: ProductId): String
}
