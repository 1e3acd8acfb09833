/*
 * Maps card list responses from the network into the SDK's card details, one for one and in the
 * same order.
 */
package pl.weldarex.masterpass.mapper

import android.content.Context
import pl.weldarex.masterpass.model.creditcard.logoIconResId
import pl.weldarex.masterpass.model.network.MCWCardListResponse
import pl.weldarex.masterpass.model.sdk.MCWCardDetails
import pl.weldarex.masterpass.utils.extension.getDrawableCompat

internal fun List<MCWCardListResponse>.toCardDetailsList(context: Context,
                                                         lastUsedCardId: Long): List<MCWCardDetails> {
    return map { it.toCardDetails(context, lastUsedCardId) }
}

internal fun MCWCardListResponse.toCardDetails(context: Context, lastUsedCardId: Long): MCWCardDetails {
    // Last-used is true only on an exact id match, e.g. id 5 with lastUsedCardId 5; the second
    // flag is the negation of strongVerification, and the !! throws if the logo drawable resolves
    // to null.
    return MCWCardDetails(id, cardNumber, isDefault,
        context.getDrawableCompat(type.logoIconResId)!!, id == lastUsedCardId,
        !strongVerification)
}
