/*
 * Immutable record pairing one content id with its price and currency string.
 */
package com.solnovo.facebook

data class ViewedContentEvent(
    val contentId: String,
    val price: Double,
    val currency: String
)
