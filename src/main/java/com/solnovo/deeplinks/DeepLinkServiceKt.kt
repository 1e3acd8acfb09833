/*
 * Reads metadata from the source, then calls the endpoint with countryCode as the market segment
 * and version as the API version.
 */
@file:JvmName("DeepLinkServiceKt")

package com.solnovo.deeplinks

import com.solnovo.net.ApiMetadataSource

import unnamed.DeepLinkRoutesResponse

suspend fun DeepLinkService.routes(metadataSource: ApiMetadataSource): DeepLinkRoutesResponse {
    val metadata = metadataSource.get()
    return routes(metadata.countryCode, metadata.version)
}
