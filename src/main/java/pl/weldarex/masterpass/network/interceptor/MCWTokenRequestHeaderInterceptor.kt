/*
 * Adds the saved token header to each outgoing request, skipping it when the token is empty, and
 * always asks for JSON responses.
 */
package pl.weldarex.masterpass.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

import pl.weldarex.masterpass.network.MCWApiConstants
import pl.weldarex.masterpass.utils.MCWConfiguration

internal class MCWTokenRequestHeaderInterceptor(
    private val configuration: MCWConfiguration
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = configuration.token
        return chain.proceed(
            chain.request()
                .newBuilder()
                .apply {
                    if (token.isNotEmpty()) {
                        header(MCWApiConstants.TOKEN_UUID_HEADER, token)
                    }
                    // addHeader appends, so an Accept header already on the request stays
                    // alongside the JSON one.
                    addHeader("Accept", "application/json")
                }.build()
        )
    }
}
