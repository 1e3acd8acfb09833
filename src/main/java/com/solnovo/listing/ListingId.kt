/*
 * Wraps a listing's string id in its own type, distinct from plain strings.
 */
package com.solnovo.listing

@JvmInline
value class ListingId(val value: String)
