/*
 * Fetches a product through the Retrofit service with market, version and OS from the metadata
 * source. It then maps the wrapped DTO to the domain type and each Retrofit call error to a
 * ProductError.
 */
package com.solnovo.product

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError
import arrow.retrofit.adapter.either.networkhandling.HttpError
import arrow.retrofit.adapter.either.networkhandling.IOError
import arrow.retrofit.adapter.either.networkhandling.UnexpectedCallError
import com.solnovo.net.ApiMetadataSource
import javax.inject.Inject

private const val HTTP_STATUS_NOT_FOUND = 404

/** Retrofit based [ProductSource] that attaches API metadata to every query. */
class RetrofitProductSource @Inject constructor(
  private val service: ProductService,
  private val metadata: ApiMetadataSource,
) : ProductSource {
  override suspend fun product(id: ProductId): Either<ProductError, Product> {
    // Metadata is read once per query and supplies all three query parameters.
    val m = metadata.get()
    return service.product(
      market = m.countryCode,
      version = m.version,
      id = id.value,
      os = m.os,
    ).map { it.product.toDomain() }.mapLeft { error -> error.toProductError() }
  }
}

/**
 * A 404 becomes NotFound. Any other HTTP status becomes Unexpected, with the code, message and
 * body in its text. IO failures become NetworkError.
 */
private fun CallError.toProductError(): ProductError = when (this) {
  is HttpError -> if (code == HTTP_STATUS_NOT_FOUND) ProductError.NotFound else ProductError.Unexpected(Throwable("Unexpected HTTP response. Code: $code message: $message body: $body"))
  is IOError -> ProductError.NetworkError(cause)
  is UnexpectedCallError -> ProductError.Unexpected(cause)
}
