/*
 * Infix helpers that build name-to-Value pairs; for example, "total" ofPrice 9.5 gives
 * Pair("total", Value.Price(9.5)).
 */
@file:JvmName("SolnoVoAnalyticsKt")

package com.solnovo.analytics

infix fun String.ofPrice(value: Double) = this to Value.Price(value)

infix fun String.of(string: String) = this to Value.String(string)

infix fun String.of(list: List<Item>) = this to Value.Items(list)
