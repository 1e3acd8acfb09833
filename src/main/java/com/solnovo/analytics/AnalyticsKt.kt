/*
 * reportStart opens the start-to-home trace, and reportAtHome stops it once and then clears it, so
 * repeat calls do nothing.
 */
@file:JvmName("AnalyticsKt")

package com.solnovo.analytics

private var startToHomeTrace: TraceJob? = null

fun PerformanceAnalytics.reportStart() {
    startToHomeTrace = start(TRACE_NAME_START_TO_HOME_TIME, emptyMap())
}

fun reportAtHome() {
    startToHomeTrace?.stop()
    startToHomeTrace = null
}
