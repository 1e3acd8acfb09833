/*
 * Builds the OTP login view model on request from ViewModelProvider, handing it the payment data,
 * OTP validation delegate and session repository this factory holds. Every view model it creates
 * gets those same instances.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWSessionRepository
import pl.weldarex.masterpass.ui.otplogin.MCWOtpLoginViewModel
import pl.weldarex.masterpass.validationdelegate.MCWOtpLoginValidationDelegate

internal class MCWOtpLoginViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val otpValidationDelegate: MCWOtpLoginValidationDelegate,
    private val sessionRepository: MCWSessionRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts MCWOtpLoginViewModel or any supertype of it; everything else ends in
        // IllegalArgumentException.
        if (!modelClass.isAssignableFrom(MCWOtpLoginViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            MCWOtpLoginViewModel(paymentData, otpValidationDelegate, sessionRepository) as T
        } catch (e: Exception) {
            // Constructor errors are rethrown as RuntimeException with the original as cause.
            throw RuntimeException(e)
        }
    }
}
