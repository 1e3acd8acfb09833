/*
 * Starts a payment for a chosen card and turns the server reply into a result for the SDK caller.
 * initPayment sends a request built from the configuration and the payment data, applies the
 * ioToMain scheduler transformer, and maps the reply to a result. Any error from the request or
 * the mapping is replaced by a FAILURE result, so subscribers receive a result instead of an
 * error. A successful reply also stores its card id as the last used card, which MCWCardManager
 * reads when it marks cards.
 */
package pl.weldarex.masterpass.manager

import com.google.gson.Gson
import io.reactivex.Single
import pl.weldarex.masterpass.model.MCWPaymentTransactionData
import pl.weldarex.masterpass.model.network.MCWInitPaymentRequest
import pl.weldarex.masterpass.model.network.MCWInitPaymentResponse
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.model.sdk.MCWPaymentResult
import pl.weldarex.masterpass.model.sdk.MCWPaymentResultData
import pl.weldarex.masterpass.model.sdk.MCWPaymentStatus
import pl.weldarex.masterpass.repository.MCWPaymentRepository
import pl.weldarex.masterpass.utils.MCWConfiguration
import pl.weldarex.masterpass.utils.extension.toAmountInPennies
import pl.weldarex.masterpass.utils.extension.toEncodedPaymentToken
import pl.weldarex.masterpass.utils.schedulers.SchedulerUtils

internal class MCWPaymentManager(
    private val configuration: MCWConfiguration,
    private val paymentRepository: MCWPaymentRepository) {

    /**
     * strongVerifiedCard is passed as is into the transaction data that is encoded into the token.
     */
    fun initPayment(cardId: Long, strongVerifiedCard: Boolean,
                    paymentData: MCWPaymentData): Single<MCWPaymentResult> {
        return paymentRepository.initPayment(cardId, prepareInitPaymentRequest(paymentData))
            .compose(SchedulerUtils.ioToMain())
            .map { prepareSuccessfulPaymentResult(it, strongVerifiedCard) }
            .onErrorReturn { it.toFailedPaymentResult() }
    }

    private fun prepareInitPaymentRequest(paymentData: MCWPaymentData): MCWInitPaymentRequest {
        return MCWInitPaymentRequest(configuration.merchantId,
            paymentData.amount.toAmountInPennies(), paymentData.currency,
            configuration.merchantName)
    }

    private fun prepareSuccessfulPaymentResult(initPaymentResponse: MCWInitPaymentResponse,
                                               strongVerifiedCard: Boolean): MCWPaymentResult {
        // Written before the token is built, so the card id is stored even when encoding yields an
        // empty token.
        configuration.lastUsedCardId = initPaymentResponse.cardId.toLong()
        // An empty stored CVV is passed as null, so the transaction data never holds a blank CVV.
        val cardCvv = if (configuration.cardCvv.isEmpty()) null else configuration.cardCvv
        val transactionData = MCWPaymentTransactionData
            .fromInitPaymentResponseWithCardCvv(initPaymentResponse, cardCvv, strongVerifiedCard)
        // The transaction data is serialized to JSON with Gson, and that JSON string is then
        // encoded as the payment token.
        val encodedToken = Gson().toJson(transactionData).toString().toEncodedPaymentToken()
        // An empty token gives null result data, which is handed to fromPaymentResultData
        // unchanged.
        val mwvPaymentResultData = if (encodedToken.isNotEmpty()) {
            preparePaymentResultData(initPaymentResponse, encodedToken)
        } else null
        return MCWPaymentResult.fromPaymentResultData(mwvPaymentResultData)
    }

    private fun preparePaymentResultData(initPaymentResponse: MCWInitPaymentResponse,
                                         encodedPaymentToken: String): MCWPaymentResultData {
        return MCWPaymentResultData(encodedPaymentToken,
            initPaymentResponse.firstName, initPaymentResponse.lastName, initPaymentResponse.email)
    }

    /**
     * The throwable is ignored, so every error produces the same FAILURE result with no cause
     * attached.
     */
    private fun Throwable.toFailedPaymentResult(): MCWPaymentResult {
        return MCWPaymentResult(status = MCWPaymentStatus.FAILURE)
    }
}
