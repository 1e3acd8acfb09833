/*
 * Closed set of screens the phone-number step can navigate to.
 */
package pl.weldarex.masterpass.ui.phonenumber

sealed class PhoneNumberNavigation {

    object Registration :  PhoneNumberNavigation()

    object Login: PhoneNumberNavigation()

    object OtpLogin: PhoneNumberNavigation()
}
