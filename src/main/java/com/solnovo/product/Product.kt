/*
 * Immutable product record in which legacy is deprecated in favour of id, while legacyId holds an
 * integer identifier alongside the ProductId.
 */
package com.solnovo.product

data class Product(
    val id: ProductId,
    val name: String,
    val active: Boolean,
    val imageUrl: String,
    val editor: String,
    @Deprecated(
        message = "For legacy compatibility only. Use String id instead.",
        replaceWith = ReplaceWith("id"),
    )
    val legacy: Boolean,
    val legacyId: Int,
    val price: Double,
    val productPage: List<String>,
    val typeId: Int,
)
