/*
 * Serializable envelope whose single product field carries the ProductDto payload.
 */
package com.solnovo.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductWrapperDto(val product: ProductDto)
