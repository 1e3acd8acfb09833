/*
 * Shows a ListingError as a single line of text. Network and unexpected errors also print their
 * stack traces.
 */
package com.solnovo.home

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.solnovo.listing.ListingError

@Composable
fun ListingErrorView(error: ListingError) {
    // Keying the effect on the error prints the trace once per distinct error, not on every
    // recomposition.
    LaunchedEffect(error) {
        when (error) {
            is ListingError.Network -> error.cause?.printStackTrace()
            is ListingError.Unexpected -> error.error?.printStackTrace()
            else -> {}
        }
    }

    Text(
        when (error) {
            is ListingError.Network -> "Network error: ${error.cause}"
            is ListingError.NoImage -> "No image"
            is ListingError.NoPrice -> "No price"
            is ListingError.NoProductsInType -> "No products in type"
            // NotFound is matched by equality, with no type check.
            ListingError.NotFound -> "Not found"
            is ListingError.Unexpected -> "Unexpected error: ${error.error}"
        },
    )
}
