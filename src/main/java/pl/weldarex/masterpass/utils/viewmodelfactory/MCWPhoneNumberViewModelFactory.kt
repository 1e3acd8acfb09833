/*
 * Builds the phone number view model when ViewModelProvider asks, giving it the payment data,
 * phone number validation delegate and accounts repository stored in this factory. Each view model
 * created this way shares those instances.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWAccountsRepository
import pl.weldarex.masterpass.ui.phonenumber.MCWPhoneNumberViewModel
import pl.weldarex.masterpass.validationdelegate.MCWPhoneNumberValidationDelegate

internal class MCWPhoneNumberViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val phoneNumberValidationDelegate: MCWPhoneNumberValidationDelegate,
    private val accountsRepository: MCWAccountsRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Fails fast for classes MCWPhoneNumberViewModel cannot be assigned to, before any
        // construction happens.
        if (!modelClass.isAssignableFrom(MCWPhoneNumberViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // The cast is unchecked but fits, since the check above ensured modelClass accepts
            // this type.
            return MCWPhoneNumberViewModel(
                paymentData,
                phoneNumberValidationDelegate,
                accountsRepository
            ) as T
        } catch (e: Exception) {
            // Wraps any constructor exception in a RuntimeException, keeping it as the cause.
            throw RuntimeException(e)
        }
    }
}
