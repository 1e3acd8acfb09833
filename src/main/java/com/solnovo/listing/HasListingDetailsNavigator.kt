/*
 * Exposes a ListingDetailsNavigator through a single navigator() accessor for implementers.
 */
package com.solnovo.listing

interface HasListingDetailsNavigator {
    fun navigator(): ListingDetailsNavigator
}
