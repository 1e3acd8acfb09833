package com.solnovo.analytics.android

import com.solnovo.analytics.TraceResult

internal const val TRACE_ATTRIBUTE_RESULT = "result"
private const val TRACE_ATTRIBUTE_VALUE_SUCCESS = "success"
private const val TRACE_ATTRIBUTE_VALUE_FAILURE = "failure"

/**
 * Maps a trace result to the string stored under the "result" attribute when a trace job stops.
 */
internal fun TraceResult.toValue(): String {
    return when (this) {
        TraceResult.Success -> TRACE_ATTRIBUTE_VALUE_SUCCESS
        TraceResult.Failure -> TRACE_ATTRIBUTE_VALUE_FAILURE
    }
}
