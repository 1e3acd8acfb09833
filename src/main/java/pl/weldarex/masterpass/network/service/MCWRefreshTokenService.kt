/*
 * Declares a Retrofit endpoint that posts a refresh-token request as the JSON body to
 * "refreshToken.do" and emits the resulting session response as one RxJava value.
 */
package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWRefreshTokenRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The relative path resolves against the base URL of the Retrofit instance that creates this
 * interface.
 */
interface MCWRefreshTokenService {

    /**
     * Refreshes the session token, returning a new [MCWSessionResponse].
     *
     * @body [MCWRefreshTokenRequest]
     */
    @POST("refreshToken.do")
    fun refreshToken(@Body refreshTokenRequest: MCWRefreshTokenRequest): Single<MCWSessionResponse>
}
