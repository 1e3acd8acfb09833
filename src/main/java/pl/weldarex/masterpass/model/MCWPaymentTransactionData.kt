/*
 * Holds the customer and card details for a payment transaction. The companion factory copies them
 * in order from an init-payment response, adds an optional CVV, and derives the verification flag.
 */
package pl.weldarex.masterpass.model

import pl.weldarex.masterpass.model.network.MCWInitPaymentResponse

data class MCWPaymentTransactionData(
    val firstName: String,
    val lastName: String,
    val encryptedCardNumber: String,
    val encryptionKey: String,
    val cardExpirationDate: String,
    val cardId: String,
    val itemId: String,
    val email: String,
    val cardCvv: String? = null,
    val verifyCard: Boolean,
    val flow: String = "merchant",
    val merchantType: String = "MERCHANT"
) {
    companion object {
        /**
         * verifyCard is true whenever a CVV is given or the card is not strongly verified; for
         * example, a null CVV with strongVerifiedCard true gives false. The flow and merchantType
         * fields keep their defaults.
         */
        internal fun fromInitPaymentResponseWithCardCvv(
            initPaymentResponse: MCWInitPaymentResponse, cardCvv: String?, strongVerifiedCard: Boolean
        ): MCWPaymentTransactionData {
            return MCWPaymentTransactionData(
                initPaymentResponse.firstName,
                initPaymentResponse.lastName,
                initPaymentResponse.encryptedCardNumber,
                initPaymentResponse.encryptionKey,
                initPaymentResponse.cardExpirationDate,
                initPaymentResponse.cardId,
                initPaymentResponse.itemId,
                initPaymentResponse.email,
                cardCvv,
                verifyCard = cardCvv != null || !strongVerifiedCard
            )
        }
    }
}
