/*
 * Starts a performance trace keyed by a string id and returns its TraceJob.
 */
package com.solnovo.listing

import com.solnovo.analytics.TraceJob

interface ListingPerformanceAnalytics {
    fun start(id: String): TraceJob
}
