/*
 * Supplies the country code that NetModule copies into ApiMetadata.
 */
package com.solnovo.net

fun interface ApiCountryCodeSource {
    fun apiCountryCode(): String
}
