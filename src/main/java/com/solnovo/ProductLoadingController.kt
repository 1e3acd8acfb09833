/*
 * Switches a product loading screen's views by state. The message and loading indicator show only
 * while loading, the error panel shows only on failure, and the retry button runs the given
 * callback.
 */
package com.solnovo

import android.view.View
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible

class ProductLoadingController(
    view: View,
    private val retry: () -> Unit
) {

    private val message = ViewCompat.requireViewById<TextView>(view, R.id.message)
    private val loading = ViewCompat.requireViewById<View>(view, com.empik.solnovo.R.id.loading)
    private val error = ViewCompat.requireViewById<View>(view, com.empik.solnovo.R.id.error)
    /**
     * This message view is looked up inside the error panel, not the whole view.
     */
    private val errorMessage = ViewCompat.requireViewById<TextView>(error, R.id.message)
    private val retryButton = ViewCompat.requireViewById<View>(view, R.id.retry)

    fun update(state: ProductLoadingState) {
        listOf(message, loading).forEach {
            it.isVisible = state is ProductLoadingState.Loading
        }
        error.isVisible = state is ProductLoadingState.Failure
        // Every state gets the same failure text.
        errorMessage.setText(R.string.listing_open_product_failure)
        retryButton.setOnClickListener { retry() }
    }
}
