/*
 * Shares one cached Deferred result of a source among callers: data() awaits the job the cache
 * holds as Recent or starts and caches a new one in the given scope, while clear() cancels and
 * drops it.
 */
package com.solnovo

import com.solnovo.listing.TimedInMemoryCache
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class Repository<out T>(
    private val scope: CoroutineScope,
    private val source: suspend () -> T,
) {

    constructor(
        scope: CoroutineScope,
        synchronousSource: () -> T,
    ) : this(scope = scope, source = synchronousSource)

    /**
     * A parallelism of one serializes the cache lookup and fetch, so concurrent callers reuse the
     * same job instead of starting several.
     */
    private val context = Dispatchers.IO.limitedParallelism(1, "Repository")

    private val cache = TimedInMemoryCache<Deferred<T>>()

    suspend fun data(): T {
        return withContext(context) {
            val deferred = cache.get(TimedInMemoryCache.Freshness.Recent) ?: fetchAndCache()
            deferred.await()
        }
    }

    fun clear() {
        // Cancels the job found under Stale freshness before clearing, so a data() call still
        // awaiting it ends with CancellationException.
        val deferred = cache.get(TimedInMemoryCache.Freshness.Stale)
        deferred?.cancel(CancellationException("Repository.clear()"))
        cache.clear()
    }

    private fun fetchAndCache(): Deferred<T> {
        return fetch().also(cache::put)
    }

    private fun fetch(): Deferred<T> {
        return scope.async(Dispatchers.IO) { source() }
    }
}
