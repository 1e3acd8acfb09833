package pl.weldarex.masterpass.network

import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Client of the test environment: it logs each call and the status it got.
 */
internal object TestOkHttpClient {

    /**
     * Gives back the builder, not a client, so callers can add their own settings before build().
     */
    fun getTestOkHttpClient(): OkHttpClient.Builder =
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                Timber.d("%s %s", request.method, request.url)
                // The status is logged only once a response arrives; a call that throws logs just
                // the request line.
                chain.proceed(request).also { Timber.d("%d %s", it.code, request.url) }
            }
}
