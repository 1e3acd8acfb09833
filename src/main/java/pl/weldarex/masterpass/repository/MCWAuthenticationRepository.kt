package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLoginRequest
import pl.weldarex.masterpass.model.network.MCWLoginResponse
import pl.weldarex.masterpass.network.service.MCWAuthenticationService

/**
 * Repository for the authentication data.
 *
 * @param authenticationService used to fetch the data from the API.
 */
internal class MCWAuthenticationRepository(private val authenticationService: MCWAuthenticationService) {

    /**
     * Gets the [MCWLoginResponse] for the given [MCWLoginRequest].
     *
     * @param loginRequest which contains information about the password and user identification.
     */
    fun loginWithPassword(loginRequest: MCWLoginRequest): Single<MCWLoginResponse> {
        // No retry or mapping here; login errors, including a wrong password, reach the caller as
        // Single errors unchanged.
        return authenticationService.loginWithPassword(loginRequest)
    }
}
