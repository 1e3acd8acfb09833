/*
 * Stores at most one value with the time mark taken when it was put, and get returns it only while
 * the time elapsed since then is within the caller's Freshness. put restarts the clock and clear
 * drops the value.
 */
package com.solnovo.listing

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

class TimedInMemoryCache<T>(
    private val timeSource: TimeSource = TimeSource.Monotonic,
) {
    private var cache: Timed<T>? = null

    fun get(freshness: Freshness): T? = cache?.takeIf { it.fresh(freshness) }?.data

    fun put(data: T) {
        cache = Timed(data, timeSource.markNow())
    }

    fun clear() {
        cache = null
    }

    class Freshness private constructor(val max: Duration) {
        companion object {
            val Fresh = Freshness(max = Duration.ZERO)
            val Recent = Freshness(max = 1.toDuration(DurationUnit.MINUTES))
            /**
             * Stale has an infinite bound, so any stored value passes, while Recent allows up to
             * one minute.
             */
            val Stale = Freshness(max = Duration.INFINITE)
        }
    }
}

private fun <T> Timed<T>.fresh(freshness: TimedInMemoryCache.Freshness): Boolean =
    time.elapsedNow() <= freshness.max
