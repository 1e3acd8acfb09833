/*
 * Creates the registration view model for ViewModelProvider from the payment data, registration
 * validation delegate and registration repository passed to this factory. All view models it makes
 * receive the same instances.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWRegistrationRepository
import pl.weldarex.masterpass.ui.registration.MCWRegistrationViewModel
import pl.weldarex.masterpass.validationdelegate.MCWRegistrationValidationDelegate

internal class MCWRegistrationViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val registrationValidationDelegate: MCWRegistrationValidationDelegate,
    private val registrationRepository: MCWRegistrationRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for MCWRegistrationViewModel or any of its supertypes; other requested classes
        // fail here.
        if (!modelClass.isAssignableFrom(MCWRegistrationViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            // Unchecked cast, valid because the check above ensured modelClass can hold this type.
            return MCWRegistrationViewModel(
                paymentData,
                registrationValidationDelegate,
                registrationRepository
            ) as T
        } catch (e: Exception) {
            // Constructor failures come back as RuntimeException with the original as cause.
            throw RuntimeException(e)
        }
    }
}
