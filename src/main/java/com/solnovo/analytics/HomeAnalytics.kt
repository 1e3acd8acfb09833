/*
 * Reports a click on a product, passed along with its parent listing.
 */
package com.solnovo.analytics

import com.solnovo.home.PartialListing
import com.solnovo.home.PartialListingLeaf

interface HomeAnalytics {
    fun productClick(product: PartialListingLeaf.ProductType, parent: PartialListing)
}
