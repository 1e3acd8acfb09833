package com.solnovo.analytics

/**
 * A running performance trace; stop ends it, with the result when one is known.
 */
interface TraceJob {
    /**
     * result defaults to null, for a trace stopped without a known result.
     */
    fun stop(result: TraceResult? = null)
}
