/*
 * Holds the name, email and phone number known before registration starts.
 */
package pl.weldarex.masterpass.ui.registration

data class RegistrationInitialData(
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String
)
