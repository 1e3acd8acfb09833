/*
 * Models product lookup failures: not found, I/O failure, or any other throwable.
 */
package com.solnovo.product

import java.io.IOException

sealed interface ProductError {

    data object NotFound : ProductError

    data class NetworkError(val error: IOException) : ProductError

    data class Unexpected(val error: Throwable) : ProductError
}
