/*
 * Wraps a product list with lookups built once: products grouped by type ID and keyed by their ID
 * as a string.
 */
package com.solnovo.listing

import com.solnovo.product.ProductId
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.domain.model.Product

/**
 * Products with extracted indexes.
 */
class ProductData private constructor(
    val products: List<Product>,
    val byType: Map<ProductTypeId, List<Product>>,
    val byId: Map<ProductId, Product>,
) {

    /**
     * associateBy keeps the last product when IDs repeat.
     */
    constructor(products: List<Product>) : this(
        products = products,
        byType = products.groupBy { ProductTypeId(it.typeId()) },
        byId = products.associateBy { ProductId(it.id().toString()) },
    )
}
