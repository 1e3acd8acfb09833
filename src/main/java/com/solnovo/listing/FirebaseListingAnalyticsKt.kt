/*
 * Converts listing groups and their products into analytics events. Product children become items
 * with type id, name, position and price. Select-item events go through an imported helper, while
 * view-item-list events are built here as a named event with a property map.
 */
@file:JvmName("FirebaseListingAnalyticsKt")

package com.solnovo.listing

import com.solnovo.analytics.Item
import com.solnovo.analytics.PlainEvent
import com.solnovo.analytics.android.createSelectItemEvent
import com.solnovo.analytics.of

/**
 * Position comes from indexOf in parent.children, so a product not in that list gets -1; a null
 * currentPrice becomes -1.0.
 */
internal fun createSelectItemEvent(
    parent: Listing.Group,
    product: Listing.Product,
    currency: String
) = createSelectItemEvent(
    currency,
    Item(
        product.productTypeId.value.toString(),
        product.name,
        parent.children.indexOf(product),
        product.currentPrice ?: -1.0
    ),
    parent.id.value,
    parent.name?:"Brak nazwy"
)

/**
 * Indexing happens before non-product children are dropped, so children [Group, A, B] give items A
 * at 1 and B at 2.
 */
internal fun createViewItemListEvent(listing: Listing.Group, currency: String) =
    createViewItemListEvent(
        currency,
        listing.children
            .mapIndexed { index, listing ->
                (listing as? Listing.Product)
                    ?.let {
                        Item(
                            it.productTypeId.value.toString(),
                            it.name,
                            index,
                            it.currentPrice ?: -1.0
                        )
                    }
            }
            .filterNotNull(),
        listing.id.value,
        listing.name?: "Brak nazwy"
    )

internal fun createViewItemListEvent(
    currency: String,
    items: List<Item>,
    listId: String,
    listName: String,
) = PlainEvent(
    name = "view_item_list",
    properties = mapOf(
        "currency" of currency,
        "item_list_id" of listId,
        "item_list_name" of listName,
        "items" of items
    )
)
