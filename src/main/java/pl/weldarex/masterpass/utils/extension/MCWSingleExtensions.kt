/*
 * Turns a Single into a Result stream that subscribeApiAsyncRequest can consume. A Loading Result
 * comes first, then the value wrapped as Success. Errors become an ApiError Result instead of
 * ending the stream with an error.
 */
package pl.weldarex.masterpass.utils.extension

import io.reactivex.Observable
import io.reactivex.Single
import pl.weldarex.masterpass.model.network.ApiError
import pl.weldarex.masterpass.model.network.Loading
import pl.weldarex.masterpass.model.network.Result
import pl.weldarex.masterpass.model.network.Success

fun <D> Single<D>.asApiAsyncRequest(): Observable<Result<D>> =
    this
        .map {
            Result<D>(
                status = Success,
                data = it
            )
        }
        .addDefaultAsyncRequestFlowStates()
        .ioToMainScheduler()

fun <D> Single<Result<D>>.addDefaultAsyncRequestFlowStates(): Observable<Result<D>> =
    this
        .toObservable()
        .startWith(Result(status = Loading))
        .onErrorReturn { Result(status = ApiError(it)) }

/**
 * Reports true on subscribe and false on success or error; disposing before either outcome never
 * reports false.
 */
fun <T> Single<T>.doOnProgressChanged(action: (isLoading: Boolean) -> Unit): Single<T> =
    this
        .doOnSubscribe { action(true) }
        .doOnError { action(false) }
        .doOnSuccess { action(false) }
