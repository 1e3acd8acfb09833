/*
 * Lists where registration can lead next: login and pairing carry no data, while the add-card and
 * card-list destinations each carry the data for that screen.
 */
package pl.weldarex.masterpass.ui.registration

import pl.weldarex.masterpass.model.addcard.MCWAddCardData
import pl.weldarex.masterpass.model.cardlist.MCWCardListData

sealed class RegistrationNavigation {
    object Login: RegistrationNavigation()
    object Pairing: RegistrationNavigation()
    data class AddCard(val addCardData: MCWAddCardData): RegistrationNavigation()
    data class CardList(val cardListData: MCWCardListData): RegistrationNavigation()
}
