package com.solnovo.product

import arrow.core.Either
import arrow.core.flatten
import kotlinx.coroutines.runBlocking

/** Source of [Product]s. */
interface ProductSource {
  /** Fetch a product by ID. */
  suspend fun product(id: ProductId): Either<ProductError, Product>

  /** Blocking call variant; any thrown error becomes [ProductError.Unexpected]. */
  fun productBlocking(id: String): Either<ProductError, Product> = runBlocking {
    // The outer Either holds thrown errors and the inner one holds the source's own result.
    // flatten merges them into a single Either for callers.
    Either.catch { product(ProductId(id)) }
      .mapLeft { ProductError.Unexpected(it) }
      .flatten()
  }
}
