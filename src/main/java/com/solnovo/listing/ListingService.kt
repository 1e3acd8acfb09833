/*
 * Retrofit endpoints for front navigation data. Through the Arrow Either call adapter, both calls
 * return a CallError on the left instead of throwing.
 */
package com.solnovo.listing

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError

import retrofit2.http.GET
import retrofit2.http.Path

import unnamed.RefDto
import unnamed.RefListingDto

internal interface ListingService {
    /**
     * location selects which navigation list is fetched, for example "home" or "main" as passed by
     * the extensions.
     */
    @GET(value = "/{countrycode}/{version}/front/navigation/{location}")
    suspend fun listing(
        @Path(value = "countrycode") countryCode: String,
        @Path(value = "version") version: String,
        @Path(value = "location") location: String,
    ): Either<CallError, List<RefDto>>

    @GET(value = "/{countrycode}/{version}/front/navigation/listing/{id}")
    suspend fun details(
        @Path(value = "countrycode") countryCode: String,
        @Path(value = "version") version: String,
        @Path(value = "id") id: String,
    ): Either<CallError, RefListingDto>
}
