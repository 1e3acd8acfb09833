/*
 * Adapts the listing fetch for the details flow by turning an Either into RemoteData and wrapping
 * any flow in a performance trace that starts on collection and stops with the outcome.
 */
@file:JvmName("ListingDetailsViewModelKt")

package com.solnovo.listing

import arrow.core.Either
import com.solnovo.analytics.TraceJob
import com.solnovo.analytics.TraceResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import remotedata.RemoteData

internal fun Either<ListingError, Listing.Group>.toResult(): RemoteData<ListingError, Listing.Group> =
    when (this) {
        is Either.Right -> RemoteData.Success(value)
        is Either.Left -> RemoteData.Failure(value)
    }

fun <T> Flow<T>.trace(
    perf: ListingPerformanceAnalytics,
    id: String,
): Flow<T> {
    var trace: TraceJob? = null
    return this
        .onStart { trace = perf.start(id) }
        .onCompletion { cause ->
            val result = when (cause) {
                null -> TraceResult.Success
                else -> TraceResult.Failure
            }
            trace?.stop(result)
        }
}
