/*
 * Supplies a ListingPerformanceAnalytics instance through the listingPerformanceAnalytics()
 * accessor.
 */
package com.solnovo.listing

interface HasListingPerformanceMonitor {
    fun listingPerformanceAnalytics(): ListingPerformanceAnalytics
}
