/*
 * Add-to-cart app event; valueToSum carries the item's price.
 */
package com.solnovo.facebook

data class AddedToCartEvent(
    val contentId: String,
    val currency: String,
    val valueToSum: Double
)
