/*
 * Wraps product types with lookups built once at construction: types keyed by ID and grouped by
 * category ID.
 */
package com.solnovo.listing

import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.domain.model.ProductType

/**
 * Product types with extracted indexes.
 */
class ProductTypeData private constructor(
    val byId: Map<ProductTypeId, ProductType>,
    val byCategoryId: Map<CategoryId, List<ProductType>>,
) {

    /**
     * Repeated IDs keep the last type.
     */
    constructor(types: List<ProductType>) : this(
        byId = types.associateBy { ProductTypeId(it.id()) },
        byCategoryId = types.groupBy { CategoryId(it.categoryId()) },
    )
}
