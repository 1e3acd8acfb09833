/*
 * Fetches the saved cards for the configured merchant and reports the outcome through a callback.
 * getMasterpassCards builds a request from the merchant id, sends it through the repository, and
 * on success maps the response into card details, marking the card whose id matches the stored
 * last-used id. On error it clears the stored configuration only when the error maps to
 * UNEXPECTED, then reports failure.
 */
package pl.weldarex.masterpass.manager

import android.content.Context
import pl.weldarex.masterpass.callback.MCWCardListCallback
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.mapper.toCardDetailsList
import pl.weldarex.masterpass.model.network.MCWCardListRequest
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.utils.MCWConfiguration
import pl.weldarex.masterpass.utils.extension.asApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.subscribeApiAsyncRequest
import pl.weldarex.masterpass.utils.extension.toErrorStatus

internal class MCWCardManager(private val context: Context,
                              private val configuration: MCWConfiguration,
                              private val cardsRepository: MCWCardRepository) {

    internal fun getMasterpassCards(cardListCallback: MCWCardListCallback) {
        val request = MCWCardListRequest(configuration.merchantId)
        // Read once, before the request is sent, so the mapper compares against the value held
        // when the fetch started.
        val lastUsedCardId = configuration.lastUsedCardId
        cardsRepository.getCardList(request).asApiAsyncRequest()
            .subscribeApiAsyncRequest({ response ->
                cardListCallback.onCardListFetchedSuccess(response.toCardDetailsList(context,
                    lastUsedCardId))

            }, { throwable ->
                // An unexpected error invalidates the stored configuration
                if (throwable.toErrorStatus() == MCWErrorStatus.UNEXPECTED) {
                    configuration.clearConfiguration()
                }
                // Reached for every error, after any clearing, and with no error details passed
                // on.
                cardListCallback.onCardListFetchedFailure()
            })
    }
}
