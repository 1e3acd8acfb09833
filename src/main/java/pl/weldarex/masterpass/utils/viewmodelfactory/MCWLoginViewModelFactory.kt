/*
 * Creates the login view model from three held dependencies when ViewModelProvider requests it.
 * Each created instance receives the same payment data, validation delegate and authentication
 * repository.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWAuthenticationRepository
import pl.weldarex.masterpass.ui.login.MCWLoginViewModel
import pl.weldarex.masterpass.validationdelegate.MCWLoginValidationDelegate

internal class MCWLoginViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val validationDelegate: MCWLoginValidationDelegate,
    private val authenticationRepository: MCWAuthenticationRepository
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any modelClass that MCWLoginViewModel cannot be assigned to, so the cast in the
        // try block matches the requested type.
        if (!modelClass.isAssignableFrom(MCWLoginViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return MCWLoginViewModel(paymentData, validationDelegate, authenticationRepository) as T
        } catch (e: Exception) {
            // Wraps constructor failures so callers see a RuntimeException whose cause is the
            // original.
            throw RuntimeException(e)
        }
    }
}
