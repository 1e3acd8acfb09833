/*
 * Builds an MCWCardListViewModel for ViewModelProvider from the payment data, card list data, card
 * repository and payment manager held by this factory. The same instances go to every view model
 * it creates.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.cardlist.MCWCardListData
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.ui.cardlist.MCWCardListViewModel

internal class MCWCardListViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val cardListData: MCWCardListData,
    private val cardRepository: MCWCardRepository,
    private val paymentManager: MCWPaymentManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes only for MCWCardListViewModel or a supertype of it, so the cast below always fits
        // the requested class.
        if (!modelClass.isAssignableFrom(MCWCardListViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            MCWCardListViewModel(
                paymentData,
                cardListData,
                cardRepository,
                paymentManager
            ) as T
        } catch (e: Exception) {
            // Constructor failures surface as RuntimeException carrying the original exception as
            // cause.
            throw RuntimeException(e)
        }
    }
}
