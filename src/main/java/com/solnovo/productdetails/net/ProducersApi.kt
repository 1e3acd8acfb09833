/*
 * Retrofit definition of the producers endpoint, which returns every producer in one response as a
 * map keyed by producer id.
 */
package com.solnovo.productdetails.net

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError
import com.solnovo.productdetails.net.dto.ProducerDto
import retrofit2.http.GET
import retrofit2.http.Path

interface ProducersApi {
    @GET("{lang}/{api_version}/producers")
    suspend fun getProducers(
        @Path("lang") lang: String,
        @Path("api_version") apiVersion: String
    ): Either<CallError, Map<String, ProducerDto>>
}
