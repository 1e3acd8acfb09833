/*
 * Closed set of destinations the login flow can lead to. AddCard and CardList carry data for their
 * next screens, and the other three are stateless singletons.
 */
package pl.weldarex.masterpass.ui.login

import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData

sealed class LoginNavigation {
    internal object OtpLogin: LoginNavigation()
    internal object Pairing: LoginNavigation()
    internal data class AddCard(val addCardData: MCWAddCardData) : LoginNavigation()
    internal data class CardList(val cardListData: MCWCardListData) : LoginNavigation()
    internal object RegulationsChangeInfo: LoginNavigation()
}
