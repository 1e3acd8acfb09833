/*
 * Builds a coroutine exception handler that logs the exception and, if the fragment still has a
 * view, shows it through the controller as an unexpected failure.
 */
package com.solnovo

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal fun Fragment.exceptionHandler(
    controller: ProductLoadingController
) = CoroutineExceptionHandler { _, exception ->
    Timber.i(exception)
    // Without a view, viewLifecycleOwner would throw, so the failure is only logged.
    if (view != null) {
        val state = ProductLoadingState.Failure.Unexpected(exception)
        viewLifecycleOwner.lifecycleScope.launch {
            controller.update(state)
        }
    }
}
