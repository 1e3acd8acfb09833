/*
 * Builds product listings for one category from two repositories. Each product type in the
 * category is paired with its products, and types with no products are dropped. The remaining
 * types are ordered by sort id, and each becomes a listing unless createProductListing returns
 * null for it.
 */
package com.solnovo.listing

import android.content.Context
import com.solnovo.Repository
import com.solnovo.product.ProductTypeId
import com.garlaro.solnovo.config.CurrencyFormatProvider
import com.garlaro.solnovo.domain.model.ProductType
import javax.inject.Inject

internal class CategoryListingAdapter @Inject constructor(
    @ProductTypeQualifier private val types: Repository<ProductTypeData>,
    @ProductQualifier private val products: Repository<ProductData>,
    private val currencyFormatProvider: CurrencyFormatProvider,
    private val context: Context
) : CategoryListingPort {
    
    /**
     * One products.byType lookup runs for each type in the category, one after another, and the
     * currency format is read again for each remaining type.
     */
    override suspend fun listing(id: CategoryId): List<Listing.Product> {
        return types
            .byCategory(id)
            .map { it to products.byType(ProductTypeId(it.id())) }
            .filter { (_, products) -> products.isNotEmpty() }
            .sortedBy { (uiConfig, _) -> uiConfig.sortID() }
            .mapNotNull { (uiConfig, products) ->
                createProductListing(uiConfig, products, currencyFormatProvider.currencyFormat(), context)
            }
    }
}
