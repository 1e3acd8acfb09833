/*
 * Lists the destinations an OTP login screen can navigate to; CardList and AddCard carry the data
 * the next screen needs, while the singleton objects carry nothing.
 */
package pl.weldarex.masterpass.ui.otplogin

import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData

sealed class OtpLoginNavigation {

    data class CardList(val cardListData: MCWCardListData): OtpLoginNavigation()
    data class AddCard(val addCardData: MCWAddCardData): OtpLoginNavigation()
    object Pairing: OtpLoginNavigation()
    object RegulationsChangeInfo: OtpLoginNavigation()
    object NavigateBack: OtpLoginNavigation()
}
