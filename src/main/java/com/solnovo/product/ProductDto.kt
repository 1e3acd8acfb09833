/*
 * Holds one product as decoded from JSON; the wire keys "id" and "image" fill legacyId and
 * imageUrl.
 */
package com.solnovo.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductDto(
    @SerialName("id") val legacyId: Int,
    val name: String,
    val active: Boolean,
    val editor: String,
    @SerialName("image") val imageUrl: String,
    val legacy: Boolean,
    val price: Double,
    val productPage: List<String>,
    val typeId: Int,
)
