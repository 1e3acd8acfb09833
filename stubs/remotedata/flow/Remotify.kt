// Stand-in for the remotedata library (flow support): turns a flow of values into a flow of RemoteData.
package remotedata.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import remotedata.RemoteData

/** Loading first, then a Success for each value; an exception ends the flow with a Failure. */
fun <A> Flow<A>.remotify(): Flow<RemoteData<Throwable, A>> =
    map<A, RemoteData<Throwable, A>> { RemoteData.success(it) }
        .onStart { emit(RemoteData.Loading) }
        .catch { emit(RemoteData.failure(it)) }
