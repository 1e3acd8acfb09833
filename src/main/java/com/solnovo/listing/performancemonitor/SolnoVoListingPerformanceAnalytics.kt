/*
 * Starts a named performance trace for loading a listing by delegating to the injected
 * PerformanceAnalytics. The trace carries the listing id as an attribute, and the resulting
 * TraceJob is handed back to the caller.
 */
package com.solnovo.listing.performancemonitor

import com.solnovo.analytics.PerformanceAnalytics
import com.solnovo.analytics.TraceJob
import com.solnovo.listing.ListingPerformanceAnalytics
import javax.inject.Inject

private const val TRACE_ATTRIBUTE_LISTING_ID = "listing_id"

class SolnoVoListingPerformanceAnalytics @Inject constructor(
    private val analytics: PerformanceAnalytics,
) : ListingPerformanceAnalytics {
    override fun start(id: String): TraceJob =
        analytics.start(
            traceName = "ef_listing_loading_time",
            initialAttributes = mapOf(TRACE_ATTRIBUTE_LISTING_ID to id),
        )
}
