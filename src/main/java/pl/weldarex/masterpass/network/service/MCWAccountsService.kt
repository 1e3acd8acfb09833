package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWAccountsRequest
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface; the relative path "accounts.do" resolves against the base URL of the
 * Retrofit instance that creates it, so a base URL without a trailing slash drops its last
 * segment.
 */
interface MCWAccountsService {

    /**
     * Gets information about user bank accounts.
     *
     * @body [MCWAccountsRequest] contains information about user identification
     * (Proof of Registration link).
     */
    @POST("accounts.do")
    fun getAccounts(@Body accountsRequest: MCWAccountsRequest): Single<MCWLinksResponse>
}
