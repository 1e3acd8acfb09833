/*
 * Holds a purchase's currency, the items bought and the total amount.
 */
package com.solnovo.analytics

data class PurchaseEvent(
  val currency: String,
  val items: List<Item>,
  val total: Double
)
