/*
 * Builds the home ViewModel from the analytics and navigator it holds. The requested class is
 * ignored and the result is cast unchecked to it, so it fits only requests for
 * PlaygroundHomeViewModel.
 */
package com.solnovo.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solnovo.analytics.HomeAnalytics
import com.solnovo.listing.ListingNavigator

class PlaygroundHomeViewModelFactory(val analytics: HomeAnalytics, val navigator: ListingNavigator) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PlaygroundHomeViewModel(analytics, navigator) as T
    }
}
