/*
 * Groups country code, version and OS, with NetModule setting os to "android".
 */
package com.solnovo.net

data class ApiMetadata(
    val countryCode: String,
    val version: String,
    val os: String,
)
