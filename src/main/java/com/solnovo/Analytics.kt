/*
 * Turns basket and product domain objects into analytics events built by the
 * com.solnovo.analytics.android factories. Each line's price comes from currentPrice: a packet
 * price for the quantity tier, otherwise the discount price, otherwise the regular price, with
 * -1.0 when none is available. Quantities are photo counts from BasketUtils, not raw item counts.
 * Begin-checkout and purchase events replace a line's price with a matching DiscountProduct's
 * discounted or regular price.
 */
package com.solnovo

import com.solnovo.analytics.AddPaymentInfoEvent
import com.solnovo.analytics.AddProductToCartEvent
import com.solnovo.analytics.BeginCheckoutEvent
import com.solnovo.analytics.Item
import com.solnovo.analytics.ItemListContext
import com.solnovo.analytics.PlainEvent
import com.solnovo.analytics.ProductViewEvent
import com.solnovo.analytics.PurchaseEvent
import com.garlaro.solnovo.data.repository.products.ProductRepositoryImpl
import com.garlaro.solnovo.domain.model.BasketItem
import com.garlaro.solnovo.domain.model.DiscountProduct
import com.garlaro.solnovo.domain.model.Product
import com.garlaro.solnovo.domain.model.ProductType
import com.garlaro.solnovo.domain.repository.BasketStorage
import com.garlaro.solnovo.domain.repository.ProductsRepository
import com.garlaro.solnovo.domain.repository.UserSettings
import com.garlaro.solnovo.ui.basket.BasketUtils
import java.math.BigDecimal

fun createProductViewEvent(
    product: Product,
    type: ProductType,
    index: Int,
    currency: String,
    listContext: ItemListContext
) =
    ProductViewEvent(
        id = product.id().toString(),
        name = product.name().orEmpty(),
        price = product.price()?.toDouble() ?: -1.0,
        currency = currency,
        listId = listContext.id,
        listIndex = index,
        listName = listContext.name
    )

fun createAddProductToCartEvent(
    basketItem: BasketItem,
    currency: String
): AddProductToCartEvent {
    // The Item supplies id, name and price. Quantity is passed separately through quantity(),
    // which uses the same photo count as Item.quantity.
    val analyticsItem = toAnalytics(basketItem)

    return com.solnovo.analytics.android.createAddProductToCartEvent(
        id = analyticsItem.id,
        name = analyticsItem.name,
        price = analyticsItem.price,
        currency = currency,
        quantity = basketItem.quantity()
    )
}

fun createAddShippingInfoEvent(
    basketStorage: BasketStorage,
    userSettings: UserSettings,
    shippingTier: String,
    repo: ProductsRepository
): PlainEvent {
    // Sums each line's currentPrice once, without multiplying by quantity; for example, two lines
    // priced 1.5 and 2.0 give 3.5.
    val price = basketStorage.basketStorage.sumOf { it.currentPrice() }
    return com.solnovo.analytics.android.createAddShippingInfoEvent(
        coupon = basketStorage.promoCode,
        value = price,
        currency = userSettings.currency,
        shippingTier = shippingTier,
        items = toAnalytics(basketStorage.basketStorage)
    )
}

fun createAddPaymentInfoEvent(
    basketStorage: BasketStorage,
    userSettings: UserSettings,
    paymentType: String,
    repo: ProductsRepository
): AddPaymentInfoEvent {
    // Same basket value as the shipping event: one currentPrice per line.
    val price = basketStorage.basketStorage.sumOf { it.currentPrice() }
    return com.solnovo.analytics.android.createAddPaymentInfoEvent(
        coupon = basketStorage.promoCode,
        value = price,
        currency = userSettings.currency,
        paymentType = paymentType,
        items = toAnalytics(basketStorage.basketStorage)
    )
}

fun createPurchaseEvent(
    currency: String,
    items: List<BasketItem>,
    discountProduct: List<DiscountProduct>,
    total: Double,
    repo: ProductsRepository
): PurchaseEvent {
    // If several DiscountProducts share an id, associateBy keeps the last one.
    val discounts = discountProduct.associateBy { it.id() }
    return com.solnovo.analytics.android.createPurchaseEvent(
        currency = currency,
        items = toAnalytics(items, discounts),
        total = total
    )
}

private fun toAnalytics(
    item: BasketItem,
    index: Int? = null,
    price: Double? = null
) =
    with(item.product()) {
        // The legacy-print flag for this product decides how BasketUtils counts the item's photos.
        val quantity = BasketUtils.getBasketItemPhotosCount(item, ProductRepositoryImpl.isLegacyPrintStatic(this))
        // A null price argument falls back to the item's currentPrice, and a null index leaves the
        // item's position unset.
        Item(
            id = id().toString(),
            name = name().orEmpty(),
            index = index,
            price = price ?: item.currentPrice(),
            quantity = quantity
        )
    }

private fun toAnalytics(
    items: List<BasketItem>,
    discounts: Map<Int, DiscountProduct> = emptyMap()
): List<Item> = items.mapIndexed { index, item ->
    // discounts are keyed by product id
    val discount = discounts[item.product().id()]
    // Precedence is discounted price, then regular price, then currentPrice. With no matching
    // discount, the basket price is used.
    val price = discount?.discountedPrice()?.toDouble()
        ?: discount?.regularPrice()?.toDouble()
        ?: item.currentPrice()
    toAnalytics(item, index, price)
}

fun createBeginCheckoutEvent(
    currency: String,
    items: List<BasketItem>,
    discounts: List<DiscountProduct>
): BeginCheckoutEvent = com.solnovo.analytics.android.createBeginCheckoutEvent(
    currency = currency,
    items = items.mapIndexed { index, item ->
        val discount = discounts.firstOrNull { it.id() == item.product().id() }
        // firstOrNull takes the first DiscountProduct with this id, whereas the purchase event's
        // map keeps the last.
        val price = discount?.discountedPrice()?.toDouble()
            ?: discount?.regularPrice()?.toDouble()
            ?: item.currentPrice()
        toAnalytics(item, index, price)
    }
)

/**
 * Prices the product at the item's photo-count quantity. -1.0 covers a null result.
 */
private fun BasketItem.currentPrice() = product().let { product ->
    product.currentPrice(quantity())?.toDouble() ?: -1.0
}

/**
 * Example: packets 1..9 at price 2.00 and 10..49 at price 1.50 with promo 1.20. Quantity 12
 * returns 1.20, and quantity 60 matches no packet, so it falls back to discountPrice or price.
 */
fun Product.currentPrice(quantity: Int): BigDecimal {
    productPacket()?.let { packets ->
        packets
            .firstOrNull {
                // Both bounds are inclusive. When ranges overlap, the first packet in list order
                // wins.
                it.from() <= quantity && quantity <= it.to()
            }
            ?.let { it.promoPrice() ?: it.price() }
            ?.let { return it }
    }
    // Reached when there are no packets, no packet covers the quantity, or the matching packet has
    // neither a promo price nor a price.
    return discountPrice() ?: price()
}

/**
 * Quantity means the photo count for the item, so analytics quantities follow photos rather than
 * basket lines.
 */
fun BasketItem.quantity() =
    BasketUtils.getBasketItemPhotosCount(this, ProductRepositoryImpl.isLegacyPrintStatic(product()))
