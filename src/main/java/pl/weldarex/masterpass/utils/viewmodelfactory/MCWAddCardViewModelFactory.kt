/*
 * Supplies ViewModelProvider with an MCWAddCardViewModel built from the five dependencies given to
 * this factory's constructor. Every create call passes those same instances, so each view model
 * this factory makes shares the same payment data, repository and manager.
 */
package pl.weldarex.masterpass.utils.viewmodelfactory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import pl.weldarex.masterpass.manager.MCWPaymentManager
import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.sdk.MCWPaymentData
import pl.weldarex.masterpass.repository.MCWCardRepository
import pl.weldarex.masterpass.ui.addcard.MCWAddCardViewModel
import pl.weldarex.masterpass.validationdelegate.MCWAddCardValidationDelegate

internal class MCWAddCardViewModelFactory(
    private val paymentData: MCWPaymentData,
    private val addCardData: MCWAddCardData,
    private val validationDelegate: MCWAddCardValidationDelegate,
    private val cardRepository: MCWCardRepository,
    private val paymentManager: MCWPaymentManager
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes when modelClass is MCWAddCardViewModel or one of its supertypes; a request for
        // any other class fails here before anything is built.
        if (!modelClass.isAssignableFrom(MCWAddCardViewModel::class.java)) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        return try {
            // The unchecked cast holds because the check above guarantees the new instance fits
            // modelClass.
            MCWAddCardViewModel(
                paymentData,
                addCardData,
                validationDelegate,
                cardRepository,
                paymentManager
            ) as T
        } catch (e: Exception) {
            // Anything the constructor throws reaches the caller wrapped in a RuntimeException
            // with the original as its cause.
            throw RuntimeException(e)
        }
    }
}
