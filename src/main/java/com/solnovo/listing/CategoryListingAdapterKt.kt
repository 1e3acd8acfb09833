@file:JvmName("CategoryListingAdapterKt")

package com.solnovo.listing

import android.content.Context

import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.domain.model.Product
import com.garlaro.solnovo.domain.model.ProductType
import com.garlaro.solnovo.ui.utils.Utils

import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Builds one listing entry for a product type from the products of that type, or returns null when
 * none of them match the type.
 */
internal fun createProductListing(
    type: ProductType,
    products: Collection<Product>,
    priceFormat: NumberFormat,
    context: Context
): Listing.Product? {

    val relevantProducts = products.filter { it.typeId() == type.id() }
    // The cheapest product of the type represents it; products without any price rank last
    val representativeProduct = relevantProducts.minByOrNull {
        it.discountPrice()?.toDouble() ?: it.price()?.toDouble() ?: Double.POSITIVE_INFINITY
    } ?: return null

    val allPrices = mutableListOf<BigDecimal>()

    relevantProducts.forEach { product ->

        val listPrices = product.productPacket()?.flatMap { listOfNotNull(it.price(), it.promoPrice()) }
            ?: emptyList()

        val priceOptions = listOfNotNull(product.discountPrice(), product.price())

        // Packet prices count here too, so a type with one product but several packets still gets
        // the "from" prefix.
        allPrices += priceOptions + listPrices

    }

    // The "from" prefix is shown only when the type has more than one distinct price
    val showSeparator = allPrices.toSet().size > 1
    val separatorText = if (showSeparator) context.getText(R.string.listing_price_from) else ""

    // The net price always comes from price(), never from the discount; price() is never null, it
    // gives zero when the product has no price set.
    val priceNetto = representativeProduct.price()!!.toDouble()

    val productPrice = priceFormat.format(priceNetto) ?: ""
    // When present, the discount price replaces the base price as the displayed text.
    val productDiscountPrice = representativeProduct.discountPrice()?.let(priceFormat::format)
    val productImage = type.image() ?: representativeProduct.image()

    return Listing.Product(
        ProductTypeId(type.id()),
        productImage?.let { Utils.getImageUri(context, it) }?.toString().orEmpty(),
        type.name(),
        priceNetto,
        productDiscountPrice ?: productPrice,
        separatorText.toString(),
        representativeProduct.prices()?.omnibus()?.let {
            DiscountablePrice(
                text = priceFormat.format(it.value()),
                discountRateText = it.discountPercent()
            )
        },
        representativeProduct.prices()?.takeIf { it.current() != it.regular()?.value() }?.let {
            it.regular()?.let {
                DiscountablePrice(
                text = priceFormat.format(it.value()),
                discountRateText = it.discountPercent()
                )}
            }
        )
}
