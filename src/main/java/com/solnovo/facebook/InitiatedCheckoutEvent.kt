/*
 * Immutable record of checkout items, currency string, summed value, item count and payment-info
 * flag.
 */
package com.solnovo.facebook

data class InitiatedCheckoutEvent(
    val contentId: String,
    val content: List<FacebookEventsItem>,
    val currency: String,
    val valueToSum: Double,
    val numItems: Int,
    val paymentInfoAvailable: Boolean
)
