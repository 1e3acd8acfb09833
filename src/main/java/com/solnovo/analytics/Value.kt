/*
 * Tags a value as price, item list or text; String shadows kotlin.String inside.
 */
package com.solnovo.analytics

sealed interface Value {
  data class Price(val value: Double) : Value
  data class Items(val value: List<Item>) : Value
  data class String(val value: kotlin.String) : Value
}
