package pl.weldarex.masterpass.repository

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWInitPaymentRequest
import pl.weldarex.masterpass.model.network.MCWInitPaymentResponse
import pl.weldarex.masterpass.network.service.MCWPaymentService

/**
 * Repository for the payment data.
 *
 * @param paymentService used to fetch the data from the API.
 */
internal class MCWPaymentRepository(private val paymentService: MCWPaymentService) {

    /**
     * Gets the initiated payment info for the given [MCWInitPaymentRequest].
     *
     * @param cardId registered and verified card identifier
     * @param initPaymentRequest containing information about payment and verification key.
     */
    fun initPayment(cardId: Long, initPaymentRequest: MCWInitPaymentRequest)
            : Single<MCWInitPaymentResponse> {
        // The card id is passed on unchecked; an unknown id only fails on the server side.
        return paymentService.initPayment(cardId, initPaymentRequest)
    }
}
