/*
 * Turns stored product types into PartialListingLeaf.ProductType values, either for one id or for
 * every type in a category. Each conversion runs in an Arrow either block and stops at the first
 * failing check. It picks the type's cheapest product, formats that price with the currency
 * formatter, and adds the "from" wording when that product has more than one distinct price. The
 * image comes from the type or, failing that, from the cheapest product. Failures are returned as
 * ListingError values, not thrown.
 */
package com.solnovo.home

import android.content.Context
import arrow.core.Either
import arrow.core.left
import arrow.core.raise.either
import arrow.core.raise.ensureNotNull
import com.solnovo.R
import com.solnovo.Repository
import com.solnovo.listing.ListingError
import com.solnovo.listing.ProductData
import com.solnovo.listing.ProductQualifier
import com.solnovo.listing.ProductTypeData
import com.solnovo.listing.ProductTypeQualifier
import com.solnovo.listing.byCategory
import com.solnovo.listing.byId
import com.solnovo.listing.byType
import com.solnovo.listing.CategoryId
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.config.CurrencyFormatProvider
import com.garlaro.solnovo.domain.model.Product
import com.garlaro.solnovo.domain.model.ProductType
import com.garlaro.solnovo.ui.utils.Utils
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class LegacyProductTypeAdapter @Inject constructor(
    private val context: Context,
    @ProductQualifier private val products: Repository<ProductData>,
    @ProductTypeQualifier private val productTypes: Repository<ProductTypeData>,
    private val currencyFormatProvider: CurrencyFormatProvider,
) : ProductTypeAdapter {
    override suspend fun productType(id: ProductTypeId): Either<ListingError, PartialListingLeaf.ProductType> {
        // An unknown id returns NotFound before any product lookup.
        val type = productTypes.byId(id) ?: return ListingError.NotFound.left()
        return type.toPartialListingLeaf()
    }

    override suspend fun category(id: CategoryId): List<Either<ListingError, PartialListingLeaf.ProductType>> {
        val allProductTypes = productTypes.byCategory(id)

        // Each type is converted on its own, so one failing type yields a Left in its slot while
        // the others still succeed. An empty category gives an empty list.
        return allProductTypes.map { it.toPartialListingLeaf() }
    }

    private suspend fun ProductType.toPartialListingLeaf() =
        either {
            val productTypeId = ProductTypeId(this@toPartialListingLeaf.id())

            // NoProductsInType is checked before NoPrice, so a type with no products never reports
            // NoPrice.
            val (cheapest, cheapestPrice) = cheapestProduct(productTypeId)
            ensureNotNull(cheapest) { ListingError.NoProductsInType(productTypeId) }
            ensureNotNull(cheapestPrice) { ListingError.NoPrice(productTypeId) }

            // The label formats the lowest price only, for example 12.5 for a product priced 15
            // with a 12.5 discount.
            val label = label(cheapestPrice)
            // Products with several distinct prices get a "from" label.
            val priceDifferences = cheapest.priceValues().distinct().size > 1
            // A product with a discount of 8 and a price of 10 has two distinct values, so it gets
            // the "from" label. Two equal values give a plain label.
            val labelWithSuffix = if (priceDifferences) {
                context.getString(R.string.product_photocopy_from, label)
            } else {
                label
            }

            // The type's own image wins. The product image is used only when the type has none,
            // and if both are missing the result is NoImage.
            val image = ensureNotNull(this@toPartialListingLeaf.image(cheapest)) {
                ListingError.NoImage(productTypeId)
            }

            PartialListingLeaf.ProductType(
                productTypeId = productTypeId,
                name = this@toPartialListingLeaf.name(),
                label = labelWithSuffix,
                imageUrl = image,
                cheapestProductPrice = cheapestPrice,
            )
        }

    private fun label(price: Double) = currencyFormatProvider.currencyFormat().format(price)

    // Yields (null, null) when the type has no products. A product without prices ranks last, so
    // its null price is picked only when no product of the type has a price.
    private suspend fun cheapestProduct(type: ProductTypeId) =
        products.byType(type).map { it.cheapestPrice() }.minByOrNull { (_, price) -> price ?: Double.POSITIVE_INFINITY }
            ?: (null to null)

    /**
     * The raw image reference is resolved through Utils.getImageUri and returned as a string.
     */
    private fun ProductType.image(cheapest: Product) =
        (this.image() ?: cheapest.image())?.let { Utils.getImageUri(context, it).toString() }
}

/**
 * Pairs the product with its lowest price, or with null when priceValues is empty, so a type whose
 * products have no prices yields a NoPrice error.
 */
private fun Product.cheapestPrice() =
    priceValues()
        .minOfOrNull { it.toDouble() }
        .let { this to it }

/**
 * Collects the discount price, the regular price, and each packet's price and promo price,
 * dropping nulls. A product with no packets contributes at most two values.
 */
private fun Product.priceValues() =
    listOfNotNull(discountPrice(), price()) + (
        productPacket()
            ?.flatMap { packet ->
                listOfNotNull(packet.price(), packet.promoPrice())
            } ?: emptyList()
        )
