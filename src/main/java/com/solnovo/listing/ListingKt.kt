/*
 * Extension accessors that read display fields from either Listing variant, so UI code need not
 * branch on Group versus Product itself.
 */
package com.solnovo.listing

import com.solnovo.analytics.ItemListContext

fun Listing.title(): String? =
    when (this) {
        is Listing.Group -> name
        is Listing.Product -> name
    }

fun Listing.currentPrice(): String? =
    when (this) {
        is Listing.Group -> currentPrice
        is Listing.Product -> currentPriceText
    }

fun Listing.currentPricePrefix(): String? =
    when (this) {
        is Listing.Group -> currentPricePrefix
        is Listing.Product -> currentPricePrefix
    }

/**
 * Groups have no omnibus price, so this and omnibusDiffText always return null for a Group; for a
 * Product they are null when omnibusPrice is absent.
 */
fun Listing.omnibusPrice(): String? =
    when (this) {
        is Listing.Group -> null
        is Listing.Product -> omnibusPrice?.text
    }

fun Listing.omnibusDiffText(): String? =
    when (this) {
        is Listing.Group -> null
        is Listing.Product -> omnibusPrice?.discountRateText
    }

fun Listing.regularPrice(): String? =
    when (this) {
        is Listing.Group -> regularPrice
        is Listing.Product -> regularPrice?.text
    }

fun Listing.regularPriceDiffText(): String? =
    when (this) {
        is Listing.Group -> null
        is Listing.Product -> regularPrice?.discountRateText
    }

/**
 * Unlike the price accessors, this one returns a non-null value for both variants.
 */
fun Listing.imageUrl(): String =
    when (this) {
        is Listing.Group -> imageUrl
        is Listing.Product -> imageUrl
    }

/**
 * A null group name becomes an empty string in the analytics context.
 */
fun Listing.Group.toItemListContext(): ItemListContext = ItemListContext(id = id.value, name = name.orEmpty())
