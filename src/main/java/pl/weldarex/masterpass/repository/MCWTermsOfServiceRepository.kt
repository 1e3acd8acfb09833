package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.model.network.MCWTermsOfServiceRequest
import pl.weldarex.masterpass.network.service.MCWTermsOfServiceService

/**
 * Repository for the terms of service data.
 *
 * @param tosService used to fetch the data from the API.
 */
class MCWTermsOfServiceRepository(private val tosService: MCWTermsOfServiceService) {

    /**
     * Gets the ToS status for the given [MCWTermsOfServiceRequest].
     *
     * @param tosRequest containing information about accepted terms of service.
     */
    fun acceptTos(tosRequest: MCWTermsOfServiceRequest): Single<MCWLinksResponse> {
        // Straight delegation; the returned links decide the next step of the flow.
        return tosService.acceptTos(tosRequest)
    }
}
