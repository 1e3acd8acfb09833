/*
 * Builds the home screen as a flow of nested loading states from the listing service and the
 * product adapter. home fetches the home refs, turns each ref that has a listing id into its own
 * listing flow, and combines those flows, so the outer list is rebuilt whenever any listing
 * changes. Each listing flow fetches the listing's details, expands every child ref into leaf
 * flows for linked listings, product types and category items, and combines them into one
 * PartialListing. Each stage emits Loading before its request, and service errors become Failure
 * values.
 */
package com.solnovo.home

import arrow.core.Either
import com.solnovo.listing.CategoryId
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import com.solnovo.listing.ListingService
import com.solnovo.listing.details
import com.solnovo.listing.home
import com.solnovo.net.ApiMetadataSource
import com.solnovo.product.ProductTypeId
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import remotedata.RemoteData
import remotedata.flow.remotify
import unnamed.RefDto
import unnamed.RefListingDto

/**
 * Maps a listing DTO to a PartialListing that holds the given leaves.
 */
fun RefListingDto.toPartialListing(children: List<RemoteData<ListingError, PartialListingLeaf>>): PartialListing =
    PartialListing(
        id = ListingId(id),
        name,
        linkedListingId?.let(::ListingId),
        description,
        imageUrl,
        backgroundColor,
        children,
        childrenDisplay.toImageDisplaySize()
    )

internal fun RefListingDto.toPartialLeaf() = PartialListingLeaf.Listing(
    id = ListingId(id),
    name = name,
    imageUrl = imageUrl.orEmpty()
)

/**
 * Any value other than "big" or "none", including "small" and unknown strings, gives Small.
 */
private fun String.toImageDisplaySize() = when (this) {
    "big" -> ChildrenDisplay.Big
    "small" -> ChildrenDisplay.Small
    "none" -> ChildrenDisplay.None
    else -> ChildrenDisplay.Small
}

/**
 * Right becomes Success and Left becomes Failure, and the error type is kept.
 */
internal fun <E, T> Either<E, T>.remote(): RemoteData<E, T> = when (this) {
    is Either.Right -> RemoteData.success(value)
    is Either.Left -> RemoteData.failure(value)
}

@Reusable
internal class RetrofitPlaygroundHomeSource @Inject constructor(
    private val metadata: ApiMetadataSource,
    private val products: ProductTypeAdapter,
    private val service: ListingService
) : PlaygroundHomeSource {
    override fun home(): Flow<RemoteData<ListingError, List<RemoteData<ListingError, PartialListing>>>> = flow {
        // Loading goes out before the home request, so collectors see progress while the service
        // call is suspended.
        emit(RemoteData.Loading)
        // Only refs with a listingId become entries; when none do, an empty list is emitted as
        // the result.
        when (val result = service.home(metadata.get())) {
            is Either.Right ->
                result.value.mapNotNull { ref ->
                    ref.listingId?.let { partialListing(it) }
                }.let { flows ->
                    if (flows.isEmpty()) flowOf(emptyList<RemoteData<ListingError, PartialListing>>())
                    else combine(flows, Array<RemoteData<ListingError, PartialListing>>::toList)
                }.remotify()
                    // errors thrown while collecting the listings are reported as unexpected
                    .map { data ->
                        when (data) {
                            is RemoteData.Failure -> RemoteData.failure(ListingError.Unexpected(data.error))
                            // NotAsked and Loading carry no error, so they pass through unchanged
                            // under the ListingError type.
                            RemoteData.NotAsked   -> RemoteData.NotAsked
                            RemoteData.Loading    -> RemoteData.Loading
                            is RemoteData.Success -> data
                        }
                    }
                    .let { placeholder -> emitAll(placeholder) }
            is Either.Left ->
                emit(RemoteData.Failure(result.value))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits Loading and then one of two things. If the details call fails, it emits a single
     * Failure. If it succeeds, it emits every state of the combined leaves, and a listing with no
     * children emits one Success with an empty leaf list.
     */
    private suspend fun partialListing(id: String): Flow<RemoteData<ListingError, PartialListing>> = flow<RemoteData<ListingError, PartialListing>> {
        emit(RemoteData.Loading)
        val remoteDetails = service.details(metadata.get(), id)
        // Either.map runs only on Right, so leaf flows are built only when the details succeed. A
        // child ref can yield several flows, which is why the lists are flattened.
        val listing = remoteDetails
            .map { details ->
                (details.children ?: emptyList()).map { partialLeaf(it) }.flatten()
            }
            .map { leaves ->
                if (leaves.isEmpty()) {
                    flowOf(remoteDetails.map { it.toPartialListing(emptyList()) }.remote())
                } else {
                    // combine emits once every leaf flow has emitted, then rebuilds the whole
                    // PartialListing on each later leaf update. For example, two leaves that are
                    // both still loading give a listing with two Loading children.
                    combine(leaves) { partials ->
                        remoteDetails.map { it.toPartialListing(partials.toList()) }.remote()
                    }
                }
            }
        when (listing) {
            is Either.Right -> emitAll(listing.value)
            is Either.Left  -> emit(RemoteData.failure(listing.value))
        }
    }.flowOn(Dispatchers.IO)

    private fun ProductTypeId.partialLeaf(): Flow<RemoteData<ListingError, PartialListingLeaf.ProductType>> = flow {
        emit(RemoteData.Loading)
        emit(products.productType(this@partialLeaf).remote())
    }.flowOn(Dispatchers.IO)

    /**
     * A failed details call becomes a Failure leaf, and the parent listing still succeeds.
     */
    private fun ListingId.partialLeaf(): Flow<RemoteData<ListingError, PartialListingLeaf.Listing>> = flow {
        emit(RemoteData.Loading)
        emit(service.details(metadata.get(), value).map { it.toPartialLeaf() }.remote())
    }

    /**
     * Expands one child ref into leaf flows in a fixed order: linked listing, then product type,
     * then category items. A ref with all three and n category items yields 2 + n flows, and a ref
     * with none yields an empty list.
     */
    private suspend fun partialLeaf(ref: RefDto): List<Flow<RemoteData<ListingError, PartialListingLeaf>>> {
        val partials = listOfNotNull(
            ref.listingId?.let { ListingId(it).partialLeaf() },
            ref.productTypeId?.let { ProductTypeId(it).partialLeaf() },
        )
        return ref.categoryId?.let {
            // The category is fetched right away, and each item becomes a flow that already holds
            // its result, with no Loading step.
            val categoryItems =
                products.category(CategoryId(it))
                    .map { partial -> flowOf(partial.remote()) }
            partials + categoryItems
        } ?: partials
    }
}
