/*
 * Supplier of ApiMetadata, which NetModule rebuilds from its sources on each call.
 */
package com.solnovo.net

fun interface ApiMetadataSource {
    fun get(): ApiMetadata
}
