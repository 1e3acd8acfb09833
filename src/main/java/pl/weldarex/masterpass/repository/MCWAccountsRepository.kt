package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWAccountsRequest
import pl.weldarex.masterpass.model.network.MCWLinksResponse
import pl.weldarex.masterpass.network.service.MCWAccountsService

/**
 * Repository for the accounts data.
 *
 * @param accountsService used to fetch the data from the API.
 */
class MCWAccountsRepository(private val accountsService: MCWAccountsService) {

    /**
     * Gets the accounts for the given [MCWAccountsRequest].
     *
     * @param accountsRequest containing information about user identification.
     */
    fun getAccounts(accountsRequest: MCWAccountsRequest): Single<MCWLinksResponse> {
        // Passes the call straight through with no caching, so every subscription makes a fresh
        // network request.
        return accountsService.getAccounts(accountsRequest)
    }
}
