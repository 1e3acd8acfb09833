/*
 * Supplies the ListingAnalytics used to log listing views and product clicks.
 */
package com.solnovo.listing

interface HasListingAnalytics {
    fun listingAnalytics(): ListingAnalytics
}
