/*
 * Exposes a ListingNavigator to callers through a single accessor method.
 */
package com.solnovo.listing

interface HasListingNavigator {
    fun listingNavigator(): ListingNavigator
}
