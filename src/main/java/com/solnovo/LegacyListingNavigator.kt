/*
 * Carries out listing navigation by pushing fragments through a navigator. Single and group
 * details open a details fragment with up navigation, and a product type opens a loading fragment.
 * Opening a group's details also logs a category click with its title and current price.
 */
package com.solnovo

import com.solnovo.analytics.ItemListContext
import com.solnovo.listing.Listing
import com.solnovo.listing.ListingDetailsFragment
import com.solnovo.listing.ListingDetailsFragment.Companion.ToolbarMode.NavigatingUp
import com.solnovo.listing.ListingId
import com.solnovo.listing.ListingNavigator
import com.solnovo.listing.currentPrice
import com.solnovo.listing.title
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.ui.Navigator
import com.garlaro.solnovo.ui.utils.GTMHelper

class LegacyListingNavigator(
    private val navigator: Navigator,
    private val analytics: GTMHelper
) : ListingNavigator {

    override fun openSingleDetails(id: ListingId) {
        navigator.navigateToFragment(
            ListingDetailsFragment.create(id, NavigatingUp)
        )
    }

    /**
     * The index and list context go to the loading fragment unchanged.
     */
    override fun openProduct(id: ProductTypeId, index: Int, context: ItemListContext) {
        navigator.navigateToFragment(
            ProductLoadingFragment.byProductTypeId(id, index, context)
        )
    }

    override fun openDetails(listing: Listing.Group) {
        @Suppress("USELESS_CAST")
        val listing = listing as Listing
        // A missing current price is logged as an empty string.
        analytics.logCategoryClick(listing.title(), listing.currentPrice().orEmpty())
        navigator.navigateToFragment(
            ListingDetailsFragment.create((listing as Listing.Group).id, NavigatingUp)
        )
    }
}
