/*
 * Hosts a Compose home screen inside a fragment, getting its analytics, navigator and data source
 * from the host context. On creation, a listing id passed in the arguments opens its details at
 * once. The view then renders the view model's model for the source and sends product clicks back
 * to the view model as messages.
 */
package com.solnovo.home

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solnovo.analytics.HasHomeAnalytics
import com.solnovo.consumeListingId
import com.solnovo.listing.HasListingNavigator
import com.solnovo.listing.ListingNavigator
import com.solnovo.ui.SolnoVoTheme

class PlaygroundHomeFragment : Fragment(R.layout.fragment_compose) {
    /**
     * Resolved on first use from the context alone, with no application-context fallback.
     */
    private val navigator: ListingNavigator by lazy {
        (context as HasListingNavigator).listingNavigator()
    }
    /**
     * The factory resolves its own navigator from the context rather than reusing the navigator
     * field.
     */
    private val viewModelFactory: PlaygroundHomeViewModelFactory by lazy {
        val analytics = (requireContext() as HasHomeAnalytics).homeAnalytics()
        val navigator = (requireContext() as HasListingNavigator).listingNavigator()
        PlaygroundHomeViewModelFactory(analytics, navigator)
    }
    private val viewModel: PlaygroundHomeViewModel by viewModels { viewModelFactory }
    private val source: PlaygroundHomeSource by lazy {
        requireDependency<HasPlaygroundHomeSource>().playgroundHomeSource()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so details can open straight from the creation arguments.
        consumeListingId(EXTRA_LISTING_ID)?.let {
            navigator.openSingleDetails(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val composeView = ViewCompat.requireViewById<ComposeView>(view, R.id.compose)
        // Ties disposal of the composition to the fragment view's lifecycle, so it ends when the
        // view is destroyed rather than when the fragment is.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            SolnoVoTheme {
                // collectAsState redraws HomeView each time the model flow emits.
                val data = viewModel.model(source).collectAsState().value
                HomeView(data, navigator::openSingleDetails) { product, parent ->
                    viewModel.accept(HomeMessage.ProductClick(product, parent))
                }
            }
        }
    }

    companion object {
        private const val EXTRA_LISTING_ID = "listing_id"
        /**
         * Stores the id under the same key that onCreate reads.
         */
        fun create(listingId: String) = PlaygroundHomeFragment().apply {
            arguments = bundleOf(EXTRA_LISTING_ID to listingId)
        }
    }
}

// Resolves T from the context itself, falling back to the application context.
private inline fun <reified T : Any> Context.requireDependency(): T =
    (this as? T) ?: applicationContext as? T
    ?: throw IllegalStateException("Unmet dependency: ${T::class.simpleName}.")

/**
 * Needs an attached fragment, since requireContext throws otherwise.
 */
private inline fun <reified T : Any> Fragment.requireDependency(): T =
    requireContext().requireDependency()
