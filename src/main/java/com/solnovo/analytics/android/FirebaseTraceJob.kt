package com.solnovo.analytics.android

import com.solnovo.analytics.TraceJob
import com.solnovo.analytics.TraceResult
import com.google.firebase.perf.metrics.Trace

/**
 * Wraps a running Firebase trace. Stopping it records the result attribute first, only when a
 * result is given, and then stops the trace.
 */
internal class FirebaseTraceJob(private val trace: Trace) : TraceJob {
    override fun stop(result: TraceResult?) {
        trace.run {
            result?.toValue()?.let { putAttribute(TRACE_ATTRIBUTE_RESULT, it) }
            stop()
        }
    }
}
