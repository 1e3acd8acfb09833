/*
 * Holds the card number, expiration date and CVV as plain, unvalidated strings.
 */
package pl.weldarex.masterpass.ui.addcard

internal data class AddCardInitialData(
        val number: String,
        val expirationDate: String,
        val cvv: String
)
