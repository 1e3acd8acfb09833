/*
 * Fills an error view from a listing error: a null error hides the view, and any other error shows
 * it with a message chosen by the error's kind.
 */
package com.solnovo

import android.util.Log
import androidx.core.view.isVisible
import com.solnovo.listing.ListingError
import com.solnovo.listing.R
import com.solnovo.resources.databinding.ErrorViewBinding

fun ErrorViewBinding.setError(error: ListingError?) {
    // Only an unexpected error passes its wrapped cause to the log.
    Log.d("ErrorViewBindingExtension", "setError() called with: error = $error", (error as? ListingError.Unexpected)?.error)
    root.isVisible = error != null
    val messageId = when (error) {
        is ListingError.NoPrice,
        is ListingError.NoImage,
        is ListingError.Network,
        is ListingError.NoProductsInType -> R.string.common_connection_error

        ListingError.NotFound -> R.string.listing_not_found_message

        is ListingError.Unexpected,
        null -> R.string.error_message
    }
    message.setText(messageId)
}
