/*
 * Maps app analytics events onto Facebook app event payloads and sends them through an
 * AppEventsLogger. Each analytics event has a toFacebookEvent mapper that builds a local data
 * class, and a matching log overload sends it under a standard event name with a parameter bundle.
 * The mapped type decides which overload runs. Events covering several items serialise them to a
 * compact JSON array string, and booleans are sent as "1" or "0".
 */
@file:JvmName("EventsKt")

package com.solnovo.facebook

import androidx.core.os.bundleOf

import com.solnovo.analytics.AddPaymentInfoEvent
import com.solnovo.analytics.AddProductToCartEvent
import com.solnovo.analytics.BeginCheckoutEvent
import com.solnovo.analytics.Item
import com.solnovo.analytics.ProductViewEvent
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

/**
 * Content type for events about one product: content view and add to cart.
 */
private const val EVENT_VALUE_CONTENT_TYPE_PRODUCT = "product"

/**
 * Content type for events covering several items: checkout and purchase.
 */
private const val EVENT_VALUE_CONTENT_TYPE_PRODUCT_GROUP = "product_group"

fun ProductViewEvent.toFacebookEvent(): ViewedContentEvent =
    ViewedContentEvent(
        contentId = id,
        price = price,
        currency = currency
    )

fun log(logger: AppEventsLogger, event: ViewedContentEvent) {
    logger.logEvent(
        "fb_mobile_content_view",
        event.price,
        bundleOf(
            "fb_content_id" to event.contentId,
            "fb_content_type" to EVENT_VALUE_CONTENT_TYPE_PRODUCT,
            "fb_currency" to event.currency
        )
    )
}

fun AddProductToCartEvent.toFacebookEvent(): AddedToCartEvent =
    AddedToCartEvent(
        contentId = item.id,
        currency = currency,
        valueToSum = item.price
    )

fun log(logger: AppEventsLogger, event: AddedToCartEvent) {
    logger.logEvent(
        "fb_mobile_add_to_cart",
        event.valueToSum,
        bundleOf(
            "fb_content_type" to EVENT_VALUE_CONTENT_TYPE_PRODUCT,
            "fb_content_id" to event.contentId,
            "fb_currency" to event.currency
        )
    )
}

// All whitespace is stripped to produce compact JSON
fun FacebookEventsItem.toJsonString() =
    """
    {
        "id": "$id",
        "quantity": $quantity,
        "item_price": $price
    }
    """.replace("\\s+".toRegex(), "")

/**
 * items.first() throws NoSuchElementException on an empty list. A null quantity counts as 1, so
 * quantities 2 and null at prices 5.0 and 3.0 give valueToSum 13.0 and numItems 3. Payment info is
 * set to unavailable here.
 */
fun BeginCheckoutEvent.toFacebookEvent(): InitiatedCheckoutEvent =
    InitiatedCheckoutEvent(
        contentId = items.first().id,
        content = items.map { it.toFacebookItem() },
        currency = currency,
        valueToSum = items.sumOf { (it.quantity ?: 1) * it.price },
        numItems = items.sumOf { it.quantity ?: 1 },
        paymentInfoAvailable = false
    )

fun log(logger: AppEventsLogger, event: InitiatedCheckoutEvent) {
    logger.logEvent(
        "fb_mobile_initiated_checkout",
        event.valueToSum,
        bundleOf(
            "fb_content_type" to EVENT_VALUE_CONTENT_TYPE_PRODUCT_GROUP,
            "fb_content" to event.content.toJsonString(),
            "fb_currency" to event.currency,
            "fb_num_items" to event.numItems,
            "fb_payment_info_available" to event.paymentInfoAvailable.toFacebookEventParameterValue()
        )
    )
}

fun AddPaymentInfoEvent.toFacebookEvent(): AddedPaymentInfo =
    AddedPaymentInfo(
        success = true
    )

/**
 * Uses the logEvent overload without a value to sum and sends only the success flag.
 */
fun log(logger: AppEventsLogger, event: AddedPaymentInfo) {
    logger.logEvent(
        "fb_mobile_add_payment_info",
        bundleOf(
            "fb_success" to event.success.toFacebookEventParameterValue()
        )
    )
}

/**
 * The fully qualified receiver separates the analytics PurchaseEvent from the local PurchaseEvent
 * returned here. Currency.getInstance throws IllegalArgumentException if the code is not a valid
 * ISO 4217 currency.
 */
fun com.solnovo.analytics.PurchaseEvent.toFacebookEvent(): PurchaseEvent =
    PurchaseEvent(
        content = items.toFacebookItemList(),
        currency = Currency.getInstance(currency),
        total = total,
        numItems = items.sumOf { it.quantity ?: 1 }
    )

/**
 * logPurchase takes the amount and the Currency directly, so currency is not in the bundle;
 * BigDecimal.valueOf uses the double's canonical string form.
 */
fun log(logger: AppEventsLogger, event: PurchaseEvent) {
    logger.logPurchase(
        BigDecimal.valueOf(event.total),
        event.currency,
        bundleOf(
            "fb_content_type" to EVENT_VALUE_CONTENT_TYPE_PRODUCT_GROUP,
            "fb_content" to event.content.toJsonString(),
            "fb_num_items" to event.numItems
        )
    )
}

private fun List<Item>.toFacebookItemList() = map { it.toFacebookItem() }

/**
 * A missing quantity defaults to 1, matching the counts used for numItems and valueToSum.
 */
private fun Item.toFacebookItem() =
    FacebookEventsItem(
        id = id,
        quantity = quantity ?: 1,
        price = price
    )

/**
 * Wraps each item's compact JSON in brackets, for example
 * [{"id":"a1","quantity":2,"item_price":5.0},{...}]; an empty list gives [].
 */
private fun List<FacebookEventsItem>.toJsonString() = joinToString(
    prefix = "[",
    separator = ",",
    postfix = "]"
) { it.toJsonString() }

private fun Boolean.toFacebookEventParameterValue() =
    when (this) {
        true -> "1"
        false -> "0"
    }
