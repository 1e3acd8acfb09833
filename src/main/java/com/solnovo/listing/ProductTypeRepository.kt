package com.solnovo.listing

import com.solnovo.Repository
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.domain.model.ProductType

/**
 * Get product type by ID.
 */
internal suspend fun Repository<ProductTypeData>.byId(id: ProductTypeId): ProductType? = data().byId[id]

/**
 * Get product types by category ID.
 */
internal suspend fun Repository<ProductTypeData>.byCategory(id: CategoryId): List<ProductType> =
    data().byCategoryId[id]
        // Empty when no types of the category are known.
        ?: emptyList()
