/*
 * Loads listing trees from the REST service and turns them into domain groups, returning failures
 * as ListingError values. Home and main fetch details for every referenced listing in parallel,
 * while a single listing is fetched directly. Each group's children are then expanded recursively
 * from category listings, nested listing details and product listings. The first Left
 * short-circuits the either block, so one failing child fails the whole result.
 */
package com.solnovo.listing

import arrow.core.Either
import arrow.core.flatMap
import arrow.core.raise.either
import com.solnovo.net.ApiMetadataSource
import com.solnovo.product.ProductTypeId
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import unnamed.RefDto
import unnamed.RefListingDto

/**
 * Transform REST API element to the internal format.
 */
internal fun RefListingDto.toDomain(
    children: List<Listing>,
    imageUrl: (RefListingDto) -> String,
): Listing.Group = Listing.Group(
    id = ListingId(id),
    imageUrl = imageUrl(this),
    name = name,
    currentPrice = minimumPrice,
    regularPrice = minimumPriceDiscountedFrom,
    children = children,
    currentPricePrefix = minimumPricePrefix,
    displayType = displayType.toDisplayType(),
)

/**
 * Transform REST API display type to the internal format.
 */
private fun String.toDisplayType() = when (this) {
    "grid" -> Listing.Group.DisplayType.Grid
    "list" -> Listing.Group.DisplayType.List
    else -> throw IllegalArgumentException("Illegal display type: $this.")
}

internal class RetrofitListingSource(
    private val metadata: ApiMetadataSource,
    private val service: ListingService,
    private val categories: CategoryListingPort,
    private val products: ProductListingPort,
) : ListingSource {

    override suspend fun home(): Either<ListingError, List<Listing.Group>> =
        service.home(metadata.get()).flatMap { expand(it) }

    override suspend fun main(): Either<ListingError, List<Listing.Group>> =
        service.main(metadata.get()).flatMap { expand(it) }

    /**
     * A single listing and its nested listings take their image from each DTO's imageUrl, while
     * home and main trees use bannerUrl.
     */
    override suspend fun listing(id: ListingId): Either<ListingError, Listing.Group> =
        service.details(metadata.get(), id.value).flatMap { it.toDomain { dto -> dto.imageUrl ?: "" } }

    private suspend fun RefListingDto.toDomain(
        imageUrl: (RefListingDto) -> String,
    ): Either<ListingError, Listing.Group> = either {
        // Children keep their DTO order. Each child adds its category listings, then at most one
        // nested group, then at most one product listing.
        val items = children.orEmpty().flatMap { childDto ->
            val childrenFromCategory =
                childDto.categoryId
                    ?.let { categories.listing(CategoryId(it)) }
                    .orEmpty()

            // Nested listing IDs are fetched and converted recursively with the same image
            // function. A service or conversion error aborts the whole tree.
            val childrenFromListing =
                childDto.listingId
                    ?.let { childId ->
                        service.details(metadata.get(), childId)
                            .bind()
                            .toDomain(imageUrl)
                            .bind()
                    }

            // Any failure while loading the product is reported as an unexpected error.
            val childrenFromProduct =
                childDto.productTypeId
                    ?.let(::ProductTypeId)
                    ?.let { productTypeId ->
                        Either.catch { products.product(productTypeId) }
                            .mapLeft { ListingError.Unexpected(it) }
                            .bind()
                    }

            // A product type that is not found yields null and adds nothing.
            childrenFromCategory + listOfNotNull(childrenFromListing) + listOfNotNull(childrenFromProduct)
        }

        // An unknown display type throws during mapping. That exception is caught here and becomes
        // an Unexpected error.
        Either.catch { toDomain(items, imageUrl) }
            .mapLeft { ListingError.Unexpected(it) }
            .bind()
    }

    private suspend fun expand(refs: List<RefDto>): Either<ListingError, List<Listing.Group>> = either {
        // If an await fails or bind stops early, this scope cancels the requests still running.
        coroutineScope {
            // All details requests start before any is awaited. Refs without a listing ID are
            // skipped, and results keep the refs' order.
            refs
                .mapNotNull { it.listingId }
                .map { id -> async { service.details(metadata.get(), id) } }
                // A failed await is reported as an unexpected error.
                .map { slot -> Either.catch { slot.await() }.mapLeft { ListingError.Unexpected(it) }.bind() }
                .map { it.bind().toDomain { dto -> dto.bannerUrl ?: "" }.bind() }
        }
    }
}
