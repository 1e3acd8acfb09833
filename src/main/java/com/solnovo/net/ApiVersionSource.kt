/*
 * Supplies the version string that NetModule copies into ApiMetadata.version.
 */
package com.solnovo.net

fun interface ApiVersionSource {
    fun apiVersion(): String
}
