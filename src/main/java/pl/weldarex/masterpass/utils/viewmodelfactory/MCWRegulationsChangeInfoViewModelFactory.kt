/*
 * Builds the regulations change info view model from the held payment data and terms of service
 * repository when ViewModelProvider requests it. Every view model it creates shares these two
 * instances.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWTermsOfServiceRepository
import pl.weldarex.masterpass.ui.regulationschangeinfo.MCWRegulationsChangeInfoViewModel

internal class MCWRegulationsChangeInfoViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val termsOfServiceRepository: MCWTermsOfServiceRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only MCWRegulationsChangeInfoViewModel or a supertype passes, so the cast below matches
        // modelClass.
        if (!modelClass.isAssignableFrom(MCWRegulationsChangeInfoViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            return MCWRegulationsChangeInfoViewModel(
                paymentData,
                termsOfServiceRepository
            ) as T
        } catch (e: Exception) {
            // Rethrows constructor failures as RuntimeException wrapping the original exception.
            throw RuntimeException(e)
        }
    }
}
