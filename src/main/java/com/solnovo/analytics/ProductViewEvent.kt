/*
 * Holds one product shown in a list, for the view_item event.
 */
package com.solnovo.analytics

data class ProductViewEvent(
  val id: String,
  val name: String?,
  val price: Double,
  val currency: String,
  val listId: String,
  val listIndex: Int?,
  val listName: String
)
