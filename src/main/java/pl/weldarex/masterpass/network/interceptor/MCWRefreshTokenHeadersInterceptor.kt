/*
 * Resends a request once with a new token header when a 400 or 500 response carries a status
 * asking for login or token renewal. getErrorStatusFromResponse reads that status from the body
 * and checkIfRefreshTokenRequestNeeded decides whether it qualifies. A lock makes refreshes run
 * one at a time, so a thread that finds configuration.token changed while it waited reuses that
 * token. A refresh calls the refresh service synchronously. It then either opens the terms screen
 * and returns the failed response, or saves the new tokens and resends through newRequest.
 */
package pl.weldarex.masterpass.network.interceptor

import android.app.Activity
import android.content.Context

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import pl.weldarex.masterpass.di.MCWNetworkInjection
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.model.MCWLink
import pl.weldarex.masterpass.model.MCWLinkDestination
import pl.weldarex.masterpass.model.network.MCWRefreshTokenRequest
import pl.weldarex.masterpass.network.MCWApiConstants
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoActivity
import pl.weldarex.masterpass.utils.MCWConfiguration
import pl.weldarex.masterpass.utils.extension.getOrNull
import pl.weldarex.masterpass.utils.extension.toErrorStatus

internal class MCWRefreshTokenHeadersInterceptor(
    private val context: Context,
    private val configuration: MCWConfiguration
) : Interceptor {

    /**
     * Shared by every request through this instance, so only one refresh runs at a time.
     */
    private val lock = Any()

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val request = chain.request()
        if (response.code == MCWApiConstants.UNAUTHORIZED_RESPONSE_CODE ||
            response.code == MCWApiConstants.INTERNAL_SERVER_ERROR_RESPONSE_CODE
        ) {
            if (checkIfRefreshTokenRequestNeeded(getErrorStatusFromResponse(response))) {
                // Captured before waiting on the lock, so the comparison below notices any token
                // saved in the meantime.
                val token = configuration.token
                synchronized(lock) {
                    // The token was already refreshed by another request while waiting for the lock
                    return if (token != configuration.token) {
                        response.close()
                        chain.proceed(newRequest(request))
                    } else {
                        val refreshTokenRequest = MCWRefreshTokenRequest(
                            merchantNumber = configuration.merchantId,
                            refreshToken = configuration.tokenRefresh
                        )
                        val refreshTokenResponse = MCWNetworkInjection
                            .provideRefreshTokenService()
                            .refreshToken(refreshTokenRequest)
                            .blockingGet()
                        val isTosChangedNeeded = checkIfAcceptTermsOfServiceNeeded(
                            refreshTokenResponse.links
                        )
                        if (isTosChangedNeeded) {
                            // The injected context must be an Activity here; any other context
                            // makes this cast throw ClassCastException.
                            MCWRegulationsChangeInfoActivity.start(context as Activity)
                            // The original failed response is returned while the terms screen is
                            // shown.
                            response
                        } else {
                            configuration.saveTokens(
                                refreshTokenResponse.accessToken,
                                refreshTokenResponse.refreshToken
                            )
                            // The first response is closed before proceeding again, since OkHttp
                            // requires each response body to be released.
                            response.close()
                            chain.proceed(newRequest(request))
                        }
                    }
                }
            }
        }
        return response
    }

    private fun getErrorStatusFromResponse(response: Response): MCWErrorStatus {
        // peekBody copies up to 512 bytes without consuming the body, so the caller still receives
        // it. A body like [{"status":"X"}] loses its brackets so it parses as one object.
        val apiErrorString = response.peekBody(512)
                .string()
                .removePrefix("[")
                .removeSuffix("]")
        val apiError = try {
            Gson().fromJson(apiErrorString, JsonObject::class.java)
        } catch (e: JsonParseException) {
            null
        }
        // toString on a JSON string keeps its quotes, which replace strips. A missing or
        // unparsable status becomes the empty string.
        return (apiError?.getOrNull("status")?.toString() ?: "")
                .replace("\"", "")
                .toErrorStatus()
    }

    private fun newRequest(originalRequest: Request): Request {
        // Copies the request but replaces its token header with the token now saved in
        // configuration.
        return originalRequest
                .newBuilder()
                .header(MCWApiConstants.TOKEN_UUID_HEADER, configuration.token)
                .build()
    }

    /**
     * Only these four statuses lead to a refresh; any other status returns the failed response
     * unchanged.
     */
    private fun checkIfRefreshTokenRequestNeeded(errorStatus: MCWErrorStatus): Boolean {
        return when (errorStatus) {
            MCWErrorStatus.USER_NOT_LOGGED_IN,
            MCWErrorStatus.ERROR_TOKEN_EXPIRED,
            MCWErrorStatus.TOKEN_ALREADY_INACTIVE,
            MCWErrorStatus.TOKEN_ALREADY_EXISTS -> true
            else -> false
        }
    }

    private fun checkIfAcceptTermsOfServiceNeeded(linksList: List<MCWLink>): Boolean {
        // Only the first link is checked; an empty list means no terms need accepting.
        return linksList.map { it.destination }.firstOrNull() == MCWLinkDestination.TERMS_OF_SERVICE
    }
}
