/*
 * Hit or miss record for one request, with its URL also split into host, path and an optional
 * query.
 */
package com.solnovo.analytics

data class CacheEvent(
    val result: CacheResult,
    val method: String,
    val url: String,
    val host: String,
    val path: String,
    val query: String?
)
