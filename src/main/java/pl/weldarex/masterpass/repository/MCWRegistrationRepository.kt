package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.model.network.MCWRegistrationInitRequest
import pl.weldarex.masterpass.model.network.MCWRegistrationRequest
import pl.weldarex.masterpass.model.network.MCWSessionResponse
import pl.weldarex.masterpass.network.service.MCWRegistrationService

/**
 * Repository for the registration data.
 *
 * @param registrationService used to fetch the data from the API.
 */
class MCWRegistrationRepository(private val registrationService: MCWRegistrationService) {

    /**
     * Gets the UID and proof of registration for the given [MCWRegistrationInitRequest].
     */
    fun registrationInit(registrationInitRequest: MCWRegistrationInitRequest)
            : Single<MCWLinksResponse> {
        // Every subscription starts a new init request, so subscribing twice may send two OTPs.
        return registrationService.registrationInit(registrationInitRequest)
    }

    /**
     * Gets the [MCWSessionResponse] for the given [MCWRegistrationRequest].
     *
     * @param registrationRequest which contains information about the password and user identification.
     */
    fun registrationFinalize(registrationRequest: MCWRegistrationRequest)
            : Single<MCWSessionResponse> {
        // The session is returned as received; this repository does not store it anywhere.
        return registrationService.registrationFinalize(registrationRequest)
    }
}
