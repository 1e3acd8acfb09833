/*
 * Holds the phone number and password text read from the login form.
 */
package pl.weldarex.masterpass.ui.login

data class MCWLoginFormData(
    val phoneNumber: String,
    val password: String
)
