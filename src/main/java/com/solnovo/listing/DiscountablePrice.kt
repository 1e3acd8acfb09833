/*
 * Formatted price text paired with an optional discount rate text.
 */
package com.solnovo.listing

data class DiscountablePrice(
    val text: String,
    val discountRateText: String?,
)
