/*
 * Holds the values entered in the registration form, including the SMS code and terms acceptance.
 */
package pl.weldarex.masterpass.ui.registration

data class MCWRegistrationFormData(
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val email: String,
    val smsCode: String,
    val acceptTos: Boolean
)
