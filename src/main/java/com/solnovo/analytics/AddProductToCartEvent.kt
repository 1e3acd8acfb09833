/*
 * Event payload for SolnoVoAnalytics.log carrying one Item and its currency.
 */
package com.solnovo.analytics

data class AddProductToCartEvent(
    val currency: String,
    val item: Item
)
