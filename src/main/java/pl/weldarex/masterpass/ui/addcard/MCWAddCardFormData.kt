/*
 * Add-card form field values held as raw strings: card number, expiration date and CVC/CVV.
 */
package pl.weldarex.masterpass.ui.addcard

internal data class MCWAddCardFormData(
        val cardNumber: String,
        val expirationDate: String,
        val cvcCvvCode: String
)
