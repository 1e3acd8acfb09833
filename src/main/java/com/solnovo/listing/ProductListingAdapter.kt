/*
 * Answers product listing requests by reading all products and the requested type from their
 * repositories, then building the listing with the current currency format.
 */
package com.solnovo.listing

import android.content.Context
import com.solnovo.Repository
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.config.CurrencyFormatProvider
import javax.inject.Inject

/**
 * Product listing port backed by the product and product type repositories.
 */
internal class ProductListingAdapter @Inject constructor(
    private val context: Context,
    @ProductQualifier private val products: Repository<ProductData>,
    @ProductTypeQualifier private val types: Repository<ProductTypeData>,
    private val currencyFormatProvider: CurrencyFormatProvider,
) : ProductListingPort {

    override suspend fun product(id: ProductTypeId): Listing.Product? {
        val products = products.list()
        // An unknown type ends the call with null, after the product list has already been read.
        val type = types.byId(id) ?: return null
        return createProductListing(
            type = type,
            products = products,
            priceFormat = currencyFormatProvider.currencyFormat(),
            context = context,
        )
    }
}
