package com.solnovo.listing

import com.solnovo.Repository
import com.solnovo.product.ProductId
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.domain.model.Product

/**
 * Get all products.
 */
internal suspend fun Repository<ProductData>.list(): List<Product> = data().products

/**
 * Get products by type ID.
 */
internal suspend fun Repository<ProductData>.byType(id: ProductTypeId): List<Product> = data().byType[id]
    // Empty when no products of the type are known.
    ?: emptyList()

/**
 * Get product by ID.
 */
internal suspend fun Repository<ProductData>.byId(id: ProductId): Product? = data().byId[id]
