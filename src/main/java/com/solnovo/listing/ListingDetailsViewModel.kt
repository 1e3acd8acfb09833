/*
 * Turns a listing id into screen state: each retry emission, plus one at start, restarts a traced
 * fetch that shows Loading first, runs on the IO dispatcher and is held as a StateFlow in
 * viewModelScope. Clicks on nested groups open their details, while product clicks are logged and
 * opened.
 */
package com.solnovo.listing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import remotedata.RemoteData

class ListingDetailsViewModel : ViewModel() {

    private var listing: Flow<RemoteData<ListingError, Listing.Group>>? = null

    fun listing(
        source: ListingSource,
        id: String,
        retry: Flow<Unit>,
        perf: ListingPerformanceAnalytics,
    ): StateFlow<RemoteData<ListingError, Listing.Group>> =
        retry.onStart { emit(Unit) }
            .transformLatest {
                emitAll(
                    listing(source, id)
                        .onStart { emit(RemoteData.Loading) }
                        .trace(
                            perf = perf,
                            id = id,
                        )
                )
            }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, RemoteData.Loading)

    fun logListingView(
        analytics: ListingAnalytics,
        listing: Listing.Group,
    ) {
        analytics.logListingView(listing)
    }

    fun handleProductClick(
        navigator: ListingNavigator,
        analytics: ListingAnalytics,
        parent: Listing.Group,
        item: Listing,
    ) {
        when (item) {
            is Listing.Group -> navigator.openDetails(item)
            is Listing.Product -> {
                analytics.logProductClick(parent, item)
                // Position of the product among the parent's children, passed on to the product
                // screen.
                val index = parent.children.indexOf(item)
                navigator.openProduct(
                    item.productTypeId,
                    index,
                    parent.toItemListContext(),
                )
            }
        }
    }

    // The flow is created once and reused on later calls.
    private fun listing(
        source: ListingSource,
        id: String,
    ) = listing ?: flow {
        // The cached flow is cold, so each retry calls source.listing again, and a thrown
        // exception becomes an Unexpected failure instead of ending the flow.
        val data = try {
            source.listing(ListingId(id)).toResult()
        } catch (cause: Throwable) {
            RemoteData.Failure(ListingError.Unexpected(cause))
        }
        emit(data)
    }.also { listing = it }
}
