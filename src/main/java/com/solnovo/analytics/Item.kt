/*
 * Product line shared by events: index may be null, and quantity is null unless given.
 */
package com.solnovo.analytics

data class Item(
    val id: String,
    val name: String,
    val index: Int?,
    val price: Double,
    val quantity: Int? = null
)
