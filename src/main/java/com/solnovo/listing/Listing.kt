/*
 * Models a listing tree: a Group holds child listings, which may be products or nested groups,
 * plus its display type, while a Product carries its price data, including both a numeric and a
 * formatted current price.
 */
package com.solnovo.listing

import com.solnovo.product.ProductTypeId

sealed interface Listing {

    data class Product(
        val productTypeId: ProductTypeId,
        val imageUrl: String,
        val name: String,
        val currentPrice: Double?,
        val currentPriceText: String,
        val currentPricePrefix: String,
        val omnibusPrice: DiscountablePrice?,
        val regularPrice: DiscountablePrice?,
    ) : Listing

    data class Group(
        val id: ListingId,
        val name: String?,
        val imageUrl: String,
        val currentPrice: String?,
        val currentPricePrefix: String?,
        val regularPrice: String?,
        val children: List<Listing>,
        val displayType: DisplayType,
    ) : Listing {

        /**
         * Chooses a grid or a single-column list for the group's children.
         */
        enum class DisplayType {
            Grid, List
        }
    }
}
