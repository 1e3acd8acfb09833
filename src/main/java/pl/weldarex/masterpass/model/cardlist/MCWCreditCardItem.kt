/*
 * Holds one card's display fields, including its brand and its default and last-used flags.
 */
package pl.weldarex.masterpass.model.cardlist

import pl.weldarex.masterpass.model.creditcard.MCWCardBrand

data class MCWCreditCardItem(
    val cardId: Long,
    val cardNumber: String,
    val cardName: String,
    val isDefault: Boolean,
    val type: MCWCardBrand,
    val isLastUsed: Boolean
)
