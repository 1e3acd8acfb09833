package pl.weldarex.masterpass.network.service

import io.reactivex.Single
import pl.weldarex.masterpass.model.network.MCWInitPaymentRequest
import pl.weldarex.masterpass.model.network.MCWInitPaymentResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The card id goes into the path, not the body, so the same request type can be reused for any
 * saved card.
 */
interface MCWPaymentService {

    /**
     * Initializes an external payment with the given card.
     *
     * @body [MCWInitPaymentRequest] contains information about payment that should be initialized.
     */
    @POST("cards/{cardId}/external-payments.do")
    fun initPayment(@Path("cardId") id: Long,
                    @Body initPaymentRequest: MCWInitPaymentRequest): Single<MCWInitPaymentResponse>
}
