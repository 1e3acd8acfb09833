/*
 * Holds the home screen's loading state in one state flow and routes user messages to analytics
 * and navigation. The first call to model, while the state is still NotAsked, starts a coroutine
 * on the IO dispatcher that collects the source's home flow into that state. Later calls return a
 * read-only view of the same state. A product click is logged and then turned into a navigation
 * call that carries the product's position among its parent's children.
 */
package com.solnovo.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solnovo.analytics.HomeAnalytics
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingNavigator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import remotedata.RemoteData

/**
 * ViewModel for the Playground home screen.
 */

class PlaygroundHomeViewModel(
    private val analytics: HomeAnalytics,
    private val navigator: ListingNavigator
) : ViewModel() {
    /**
     * Nested loading state: the outer value tracks the home request and each inner value tracks
     * one listing. NotAsked is the only state that triggers a request, so once the source has
     * emitted anything else, model does not start another collection.
     */
    private val model =
        MutableStateFlow<RemoteData<ListingError, List<RemoteData<ListingError, PartialListing>>>>(
            RemoteData.NotAsked
        )
    
    fun model(source: PlaygroundHomeSource) = model.asStateFlow().also {
        ensureDataRequested(source)
    }
    
    private fun ensureDataRequested(source: PlaygroundHomeSource) {
        if (model.value == RemoteData.NotAsked) {
            requestData(source)
        }
    }
    
    private fun requestData(source: PlaygroundHomeSource) {
        viewModelScope.launch(Dispatchers.IO) {
            val flow = source.home()
            
            // The mutable state flow itself is the collector, so each emitted value replaces the
            // current state.
            flow.flowOn(Dispatchers.IO).collect(model)
        }
    }
    
    internal fun accept(message: HomeMessage) = when (message) {
        is HomeMessage.ProductClick -> handleProductClick(message.product, message.parent)
    }
    
    private fun handleProductClick(product: PartialListingLeaf.ProductType, parent: PartialListing) {
        analytics.productClick(product, parent)
        
        navigator.openProduct(
            productTypeId = product.productTypeId,
            modelPosition = parent.children.map { (it as? RemoteData.Success)?.data }
                .indexOf(product),
            itemListContext = parent.toItemListContext()
        )
    }
}
