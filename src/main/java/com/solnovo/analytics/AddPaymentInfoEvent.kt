/*
 * Event payload passed to SolnoVoAnalytics.log when payment information is added.
 */
package com.solnovo.analytics

data class AddPaymentInfoEvent(
    val coupon: String,
    val value: Double,
    val currency: String,
    val paymentType: String,
    val items: List<Item>
)
