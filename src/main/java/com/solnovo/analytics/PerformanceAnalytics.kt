package com.solnovo.analytics

/**
 * Starts a named trace; the caller must stop the returned job.
 */
interface PerformanceAnalytics {

    fun start(name: String, attributes: Map<String, String>): TraceJob
}
