/*
 * Navigation targets the card list view model emits: phone number entry or add-card.
 */
package pl.weldarex.masterpass.ui.cardlist

import pl.weldarex.masterpass.model.addcard.MCWAddCardData

internal sealed class CardListNavigation {
    object PhoneNumber : CardListNavigation()
    data class AddCard(val addCardData: MCWAddCardData) : CardListNavigation()
}
