package com.solnovo.analytics

/**
 * The list an item was shown in or added from, as analytics names it: its id and its name.
 */
data class ItemListContext(
    val id: String,
    val name: String,
)
