/*
 * Wraps RxJava2CallAdapterFactory so that every Single or Observable it builds for a Retrofit call
 * turns its error into MCWRetrofitException. The get method asks the wrapped factory first. For a
 * return type the wrapped factory cannot adapt, get returns null, and Retrofit then tries its next
 * factory. Otherwise adapt decorates the stream the wrapped adapter produced. The constructor is
 * private, so instances come only from create.
 */
package pl.weldarex.masterpass.network

import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.lang.reflect.Type
import pl.weldarex.masterpass.model.network.MCWRetrofitException
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * RxJava 2 call adapter whose Single and Observable calls fail with MCWRetrofitException, so
 * callers can tell an HTTP error, a network failure and an unexpected one apart.
 */
internal class MCWRxErrorHandlingCallAdapterFactory private constructor() : CallAdapter.Factory() {

    private val original = RxJava2CallAdapterFactory.create()

    /**
     * The unchecked cast lets the wrapper pass the call on as Any. The wrapper keeps the wrapped
     * adapter's responseType, so Retrofit converts the body as it would without the wrapper.
     */
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        @Suppress("UNCHECKED_CAST")
        val adapter = original.get(returnType, annotations, retrofit) as CallAdapter<Any, Any>? ?: return null
        return RxCallAdapterWrapper(adapter)
    }

    private class RxCallAdapterWrapper(private val wrapped: CallAdapter<Any, Any>) : CallAdapter<Any, Any> {

        override fun responseType(): Type = wrapped.responseType()

        /**
         * Any other stream type, such as Flowable, Maybe or Completable, passes through unchanged
         * and keeps Retrofit's own exception types.
         */
        override fun adapt(call: Call<Any>): Any =
            when (val adapted = wrapped.adapt(call)) {
                is Single<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Single.error(asRetrofitException(throwable)) }
                is Observable<*> -> adapted.onErrorResumeNext { throwable: Throwable -> Observable.error(asRetrofitException(throwable)) }
                else -> adapted
            }

        /**
         * An HttpException keeps its Response for the caller. An IOException, a timeout for
         * example, becomes NETWORK with no response. The original throwable is always kept as the
         * cause.
         */
        private fun asRetrofitException(throwable: Throwable): MCWRetrofitException =
            when (throwable) {
                is HttpException -> MCWRetrofitException(throwable.message(), throwable.response(), MCWRetrofitException.Kind.HTTP, throwable)
                is IOException -> MCWRetrofitException(throwable.message, null, MCWRetrofitException.Kind.NETWORK, throwable)
                else -> MCWRetrofitException(throwable.message, null, MCWRetrofitException.Kind.UNEXPECTED, throwable)
            }
    }

    companion object {
        fun create(): CallAdapter.Factory = MCWRxErrorHandlingCallAdapterFactory()
    }
}
