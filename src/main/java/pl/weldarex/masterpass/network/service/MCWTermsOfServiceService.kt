package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.model.network.MCWTermsOfServiceRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only the Single from Retrofit is returned; a response outside the 2xx range comes through as an
 * error.
 */
interface MCWTermsOfServiceService {

    /**
     * Confirm hyper links to terms of service pages.
     *
     * @body [MCWTermsOfServiceRequest]
     */
    @POST("tos.do")
    fun acceptTos(@Body tosRequest: MCWTermsOfServiceRequest): Single<MCWLinksResponse>
}
