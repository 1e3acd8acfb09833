/*
 * Turns a product click on the home page into a select-item analytics event and logs it, tagging
 * every event with the currency given at construction.
 */
package com.solnovo.home

import com.solnovo.analytics.SolnoVoAnalytics
import com.solnovo.analytics.HomeAnalytics
import com.solnovo.analytics.Item
import com.solnovo.analytics.PlainEvent
import com.solnovo.analytics.android.createSelectItemEvent as selectItemEvent
import remotedata.RemoteData

class FirebaseHomeAnalytics(private val analytics: SolnoVoAnalytics, private val currency: String): HomeAnalytics {
    override fun productClick(product: PartialListingLeaf.ProductType, parent: PartialListing) {
        val event = createSelectItemEvent(product, parent, currency)
        analytics.log(event)
    }
}

/**
 * The item index is the position of the first loaded child equal to the product, or -1 if none
 * matches; the parent's id and name, empty when null, identify the list.
 */
private fun createSelectItemEvent(
    product: PartialListingLeaf.ProductType,
    parent: PartialListing,
    currency: String
): PlainEvent = selectItemEvent(
    currency,
    Item(
        id = product.productTypeId.toString(),
        name = product.name,
        index = parent.children.indexOfFirst { (it as? RemoteData.Success)?.data == product },
        price = product.cheapestProductPrice,
        null,
    ),
    parent.id.value,
    parent.name.orEmpty(),
)
