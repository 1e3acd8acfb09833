/*
 * Starts a named Firebase Performance trace, puts every given attribute on it before start(), and
 * returns a job that later stops that same trace.
 */
package com.solnovo.analytics.android

import com.solnovo.analytics.PerformanceAnalytics
import com.solnovo.analytics.TraceJob
import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject

class FirebasePerformanceAnalytics @Inject constructor(private val monitor: FirebasePerformance) :
    PerformanceAnalytics {
    override fun start(name: String, attributes: Map<String, String>): TraceJob {
        val trace = monitor.newTrace(name)
        attributes.forEach { (key, value) -> trace.putAttribute(key, value) }
        trace.start()
        return FirebaseTraceJob(trace)
    }
}
