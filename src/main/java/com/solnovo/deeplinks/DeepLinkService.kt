/*
 * Retrofit endpoint that fetches deep link routes, with the market and API version filling the two
 * path segments.
 */
package com.solnovo.deeplinks

import retrofit2.http.GET
import retrofit2.http.Path

import unnamed.DeepLinkRoutesResponse

interface DeepLinkService {
    @GET("/{market}/{api_version}/front/deeplinks")
    suspend fun routes(
        @Path("market") market: String,
        @Path("api_version") apiVersion: String
    ): DeepLinkRoutesResponse
}
