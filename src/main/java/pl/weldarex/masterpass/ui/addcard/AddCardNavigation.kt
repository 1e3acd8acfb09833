/*
 * Closed set of add-card outcomes: either the card list carrying its data, or the phone-number
 * step.
 */
package pl.weldarex.masterpass.ui.addcard

import pl.weldarex.masterpass.model.cardlist.MCWCardListData

internal sealed class AddCardNavigation {

    internal data class CardList(
            val cardListData: MCWCardListData
    ) : AddCardNavigation()

    internal object PhoneNumber : AddCardNavigation()
}
