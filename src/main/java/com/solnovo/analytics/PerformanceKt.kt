/*
 * Trace names passed to PerformanceAnalytics.start; reportStart uses the start-to-home name.
 */
@file:JvmName("PerformanceKt")

package com.solnovo.analytics

const val TRACE_NAME_START_TO_HOME_TIME = "ef_start_to_home_time"
const val TRACE_NAME_LISTING_LOADING_TIME = "ef_listing_loading_time"

const val TRACE_NAME_SPLASH_TIME = "ef_splash_time"
