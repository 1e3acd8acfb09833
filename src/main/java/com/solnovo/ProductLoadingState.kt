/*
 * Models a product load that is still running or has failed, either not found or unexpected.
 */
package com.solnovo

sealed interface ProductLoadingState {

    data object Loading : ProductLoadingState

    sealed interface Failure : ProductLoadingState {

        data class NotFound(val message: String) : Failure

        data class Unexpected(val error: Throwable) : Failure
    }
}
