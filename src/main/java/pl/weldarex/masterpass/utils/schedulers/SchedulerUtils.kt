package pl.weldarex.masterpass.utils.schedulers

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

object SchedulerUtils {

    /**
     * Subscribes upstream on the io scheduler and delivers on the main thread; composes onto an
     * Observable or a Single.
     */
    fun <T> ioToMain(): IoToMainTransformer<T> = IoToMainTransformer()

    /**
     * One class for both types, so ioToMain() works with Observable.compose and Single.compose.
     */
    class IoToMainTransformer<T> : ObservableTransformer<T, T>, SingleTransformer<T, T> {

        // subscribeOn puts the subscription on io; observeOn moves only the delivery to the main
        // thread.
        override fun apply(upstream: Observable<T>): ObservableSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

        override fun apply(upstream: Single<T>): SingleSource<T> =
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
