/*
 * Turns a stream of Result wrappers into callbacks. Each emission first reports its isLoading
 * flag, then Success data goes to onSuccess and ApiError throwables go to onError.
 * ioToMainScheduler applies SchedulerUtils.ioToMain to any Observable.
 */
package pl.weldarex.masterpass.utils.extension

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import pl.weldarex.masterpass.model.network.ApiError
import pl.weldarex.masterpass.model.network.Result
import pl.weldarex.masterpass.model.network.Success
import pl.weldarex.masterpass.utils.schedulers.SchedulerUtils

fun <D> Observable<Result<D>>.subscribeApiAsyncRequest(
    onSuccess: (data: D) -> Unit = {},
    onError: (throwable: Throwable) -> Unit = {},
    onProgressChanged: (isLoading: Boolean) -> Unit = {}
): Disposable =
    subscribe { result ->
        onProgressChanged(result.isLoading)

        // Statuses other than Success and ApiError, such as Loading, only trigger the progress
        // callback.
        when (result.status) {
            is Success -> {
                // A Success with null data throws inside the consumer, so onSuccess never receives
                // null.
                if (result.data == null) {
                    throw NullPointerException("Data should not be null")
                }

                onSuccess(result.data)
            }
            is ApiError -> onError(result.status.throwable)
            else -> Unit
        }
    }

fun <D> Observable<D>.ioToMainScheduler(): Observable<D> =
    this.compose(SchedulerUtils.ioToMain())
