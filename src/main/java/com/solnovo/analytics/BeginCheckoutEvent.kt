/*
 * Event payload for SolnoVoAnalytics.log carrying a currency and the list of checkout items.
 */
package com.solnovo.analytics

data class BeginCheckoutEvent(
    val currency: String,
    val items: List<Item>
)
