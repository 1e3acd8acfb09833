/*
 * Starts a named trace with initial attributes and returns a TraceJob for the caller to stop, as
 * reportAtHome does.
 */
package com.solnovo.analytics

interface PerformanceAnalytics {

    fun start(traceName: String, initialAttributes: Map<String, String>): TraceJob
}
