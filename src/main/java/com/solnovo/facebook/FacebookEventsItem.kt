/*
 * Holds one item's id, quantity and price as an immutable value.
 */
package com.solnovo.facebook

data class FacebookEventsItem(
    val id: String,
    val quantity: Int,
    val price: Double,
)
