/*
 * Retrofit endpoint that fetches one product and returns failures as CallError inside Either.
 */
package com.solnovo.product

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ProductService {

    /**
     * Example: market fr, version v2, id 42 and os android request
     * /fr/v2/front/products/42?os=android.
     */
    @GET("/{market}/{version}/front/products/{id}")
    suspend fun product(
        @Path("market") market: String,
        @Path("version") version: String,
        @Path("id") id: String,
        @Query("os") os: String,
    ): Either<CallError, ProductWrapperDto>
}
