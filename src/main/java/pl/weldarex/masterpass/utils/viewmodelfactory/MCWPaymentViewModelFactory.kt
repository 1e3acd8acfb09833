/*
 * Creates the payment view model for ViewModelProvider from the held payment data and payment
 * manager. Both instances are shared by every view model this factory produces.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.ui.MCWPaymentViewModel

internal class MCWPaymentViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val paymentManager: MCWPaymentManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only MCWPaymentViewModel or a supertype passes, so the instance built below always fits
        // modelClass.
        if (!modelClass.isAssignableFrom(MCWPaymentViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            MCWPaymentViewModel(paymentData, paymentManager) as T
        } catch (e: Exception) {
            // Construction failures reach the caller as RuntimeException wrapping the original
            // exception.
            throw RuntimeException(e)
        }
    }
}
