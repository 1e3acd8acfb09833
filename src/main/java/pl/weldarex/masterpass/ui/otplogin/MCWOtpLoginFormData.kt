/*
 * Holds the SMS code and password entered on the OTP login form.
 */
package pl.weldarex.masterpass.ui.otplogin

data class MCWOtpLoginFormData(val smsCode: String,
                               val password: String)
