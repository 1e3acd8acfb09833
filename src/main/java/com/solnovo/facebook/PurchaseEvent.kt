/*
 * Immutable purchase record of items, total and count, with currency as a java.util.Currency
 * rather than a string.
 */
package com.solnovo.facebook

import java.util.Currency

data class PurchaseEvent(
    val content: List<FacebookEventsItem>,
    val currency: Currency,
    val total: Double,
    val numItems: Int
)
