/*
 * Turns analytics events into Firebase parameter Bundles and builds events from raw arguments.
 * Typed events get a firebaseEventParameters extension that maps their fields to fixed keys, with
 * Item.toBundle shared by the cart and payment-info events. Cache events have their URL parts
 * trimmed to a length limit before they are stored. Select-item and shipping-info events are
 * PlainEvent maps built with of and ofPrice instead of Bundles.
 */
package com.solnovo.analytics.android

import android.os.Bundle
import androidx.core.os.bundleOf
import com.solnovo.analytics.AddPaymentInfoEvent
import com.solnovo.analytics.AddProductToCartEvent
import com.solnovo.analytics.BeginCheckoutEvent
import com.solnovo.analytics.CacheEvent
import com.solnovo.analytics.CacheResult
import com.solnovo.analytics.Item
import com.solnovo.analytics.PlainEvent
import com.solnovo.analytics.ProductViewEvent
import com.solnovo.analytics.PurchaseEvent
import com.solnovo.analytics.of
import com.solnovo.analytics.ofPrice

/**
 * Upper bound on a trimmed string, including the ellipsis: a 150-character URL becomes 99
 * characters plus "…", 100 in total.
 */
private const val MAX_FIREBASE_VALUE_LENGTH = 100

/**
 * The HTTP method is passed untrimmed, and every URL part goes through trimFirebaseValue;
 * result.firebase throws for any result other than Hit or Miss.
 */
internal fun CacheEvent.firebaseEventParameters(): Bundle {
  return bundleOf(
    // *ef* = solnovo
    "ef_cache_result" to result.firebase,
    "ef_http_method" to method,
    "ef_url_string" to url.trimFirebaseValue(),
    "ef_url_host" to host.trimFirebaseValue(),
    "ef_url_path" to path.trimFirebaseValue(),
    "ef_url_query" to query.trimFirebaseValue()
  )
}

/**
 * Any other CacheResult throws IllegalArgumentException, so a new result value needs its own
 * branch here.
 */
private val CacheResult.firebase
  get() = when (this) {
    CacheResult.Hit -> "hit"
    CacheResult.Miss -> "miss"
    else -> throw IllegalArgumentException("Unhandled CacheResult: $this.")
  }

// Values longer than the limit are cut and end with an ellipsis; null becomes an empty string.
private fun String?.trimFirebaseValue(): String = this
  ?.let { if (it.length > MAX_FIREBASE_VALUE_LENGTH) it.take(MAX_FIREBASE_VALUE_LENGTH - 1) + "…" else it }
  .orEmpty()

/**
 * The id, name and price keys are always present; index and quantity are added as Long only when
 * they are non-null.
 */
internal fun Item.toBundle() = bundleOf(
  "item_id" to id,
  "item_name" to name,
  "price" to price
).apply {
  index?.let { putLong("index", index.toLong()) }
  quantity?.let { putLong("quantity", quantity.toLong()) }
}

/**
 * Builds the single item Bundle by hand rather than with Item.toBundle, and "value" equals that
 * one item's price.
 */
fun ProductViewEvent.firebaseEventParameters(): Bundle {
  val item = Bundle().apply {
    putString("item_id", id)
    putString("item_name", name)
    putDouble("price", price)
    listIndex?.let { putLong("index", it.toLong()) }
  }
  return bundleOf(
    "value" to price,
    "currency" to currency,
    "item_list_id" to listId,
    "item_list_name" to listName,
    "items" to arrayListOf(item)
  )
}

/**
 * The event carries no "value" entry, and its item list always holds exactly one item.
 */
fun createSelectItemEvent(currency: String, item: Item, listId: String, listName: String): PlainEvent = PlainEvent(
  "select_item",
  mapOf(
    "currency" of currency,
    "item_list_id" of listId,
    "item_list_name" of listName,
    "items" of listOf(item)
  )
)

/**
 * Quantity is kept on the item, and the cart value is derived from it later in
 * firebaseEventParameters.
 */
fun createAddProductToCartEvent(id: String, name: String, price: Double, currency: String, quantity: Int): AddProductToCartEvent =
  AddProductToCartEvent(currency, Item(id, name, null, price, quantity))

/**
 * For example, price 4.5 with quantity 3 gives a value of 13.5.
 */
fun AddProductToCartEvent.firebaseEventParameters(): Bundle = bundleOf(
  // Summed value of the item in the cart: price times quantity (1 if no quantity).
  "value" to item.price * (item.quantity ?: 1),
  "currency" to currency,
  "items" to arrayListOf(item.toBundle())
)

fun createBeginCheckoutEvent(currency: String, items: List<Item>): BeginCheckoutEvent =
  BeginCheckoutEvent(currency, items)

/**
 * Only "value" goes through ofPrice; the other entries use of.
 */
fun createAddShippingInfoEvent(
  coupon: String,
  value: Double,
  currency: String,
  shippingTier: String,
  items: List<Item>
): PlainEvent = PlainEvent(
  "add_shipping_info",
  mapOf(
    "coupon" of coupon,
    "value" ofPrice value,
    "currency" of currency,
    "shipping_tier" of shippingTier,
    "items" of items
  )
)

fun createAddPaymentInfoEvent(
  coupon: String,
  value: Double,
  currency: String,
  paymentType: String,
  items: List<Item>
): AddPaymentInfoEvent = AddPaymentInfoEvent(coupon, value, currency, paymentType, items)

/**
 * Each item goes through toBundle, so a null index or quantity is left out of its Bundle.
 */
fun AddPaymentInfoEvent.firebaseEventParameters(): Bundle = bundleOf(
  "coupon" to coupon,
  "value" to value,
  "currency" to currency,
  "payment_type" to paymentType,
  "items" to items.map { it.toBundle() }
)

fun createPurchaseEvent(currency: String, items: List<Item>, total: Double): PurchaseEvent =
  PurchaseEvent(currency, items, total)

/**
 * Event names are fixed strings that do not depend on the event's fields.
 */
fun ProductViewEvent.firebaseEventName(): String = "view_item"

fun AddProductToCartEvent.firebaseEventName(): String = "add_to_cart"

fun AddPaymentInfoEvent.firebaseEventName(): String = "add_payment_info"
