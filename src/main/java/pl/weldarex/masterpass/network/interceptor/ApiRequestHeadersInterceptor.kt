package pl.weldarex.masterpass.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Headers of the calls made before a session exists: they ask for JSON and carry no token.
 */
internal class ApiRequestHeadersInterceptor : Interceptor {

    /**
     * addHeader adds to any Accept header the request already carries instead of replacing it.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request()
                .newBuilder()
                .addHeader("Accept", "application/json")
                .build()
        )
}
