// Stand-in for the remotedata library (RemoteData type): the state of a value fetched from afar.
package remotedata

sealed class RemoteData<out E, out A> {
    object NotAsked : RemoteData<Nothing, Nothing>()
    object Loading : RemoteData<Nothing, Nothing>()
    data class Failure<out E>(val error: E) : RemoteData<E, Nothing>()
    data class Success<out A>(val data: A) : RemoteData<Nothing, A>()

    companion object {
        fun <E> failure(error: E): RemoteData<E, Nothing> = Failure(error)
        fun <A> success(data: A): RemoteData<Nothing, A> = Success(data)
    }
}

/** A finished [Result] as RemoteData: success, or failure with its exception. */
fun <A> Result<A>.remote(): RemoteData<Throwable, A> =
    fold(onSuccess = { RemoteData.success(it) }, onFailure = { RemoteData.failure(it) })
