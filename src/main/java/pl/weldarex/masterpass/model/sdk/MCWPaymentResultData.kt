/*
 * Holds a payment result: an optional token plus first name, last name and email.
 */
package pl.weldarex.masterpass.model.sdk

data class MCWPaymentResultData(
    val token: String? = null,
    val firstName: String,
    val lastName: String,
    val email: String
)
