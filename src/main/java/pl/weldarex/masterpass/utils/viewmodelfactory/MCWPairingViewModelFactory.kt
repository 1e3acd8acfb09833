/*
 * Creates an MCWPairingViewModel from the single payment data object this factory holds, refusing
 * other requested classes and wrapping construction failures.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.ui.pairing.MCWPairingViewModel

internal class MCWPairingViewModelFactory(
    private val paymentData: MCWPaymentData
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // True for MCWPairingViewModel or its supertypes, which keeps the cast below valid.
        if (!modelClass.isAssignableFrom(MCWPairingViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            MCWPairingViewModel(paymentData) as T
        } catch (e: Exception) {
            // Keeps the original exception as the cause.
            throw RuntimeException(e)
        }
    }
}
