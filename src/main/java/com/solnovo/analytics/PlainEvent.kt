/*
 * Free-form event made of a name and Value properties, which the of and ofPrice helpers can build.
 */
package com.solnovo.analytics

data class PlainEvent(
    val name: String,
    val properties: Map<String, Value>
)
