package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLoginRequest
import pl.weldarex.masterpass.model.network.MCWLoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The request body holds the password, so it must only be sent over the encrypted connection
 * configured on the Retrofit instance.
 */
interface MCWAuthenticationService {

    /**
     * Authenticate the User using a password, returning a [MCWLoginResponse]. Derived session
     * allows to perform any actions available for the current user stage.
     *
     * @body [MCWLoginRequest] contains user identification string identifying the user
     * to be authenticated and derived PIN and password.
     */
    @POST("login.do")
    fun loginWithPassword(@Body loginRequest: MCWLoginRequest): Single<MCWLoginResponse>
}
