package com.solnovo.home

import arrow.core.Either
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import remotedata.RemoteData
import unnamed.RefListingDto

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
 * Unknown display values fall back to Small, the same as "small".
 */
private fun String.toImageDisplaySize() = when (this) {
    "big" -> ChildrenDisplay.Big
    "small" -> ChildrenDisplay.Small
    "none" -> ChildrenDisplay.None
    else -> ChildrenDisplay.Small
}

/**
 * Maps Right to success and Left to failure, keeping the error type.
 */
internal fun <E, T> Either<E, T>.remote(): RemoteData<E, T> = when (this) {
    is Either.Right -> RemoteData.success(value)
    is Either.Left -> RemoteData.failure(value)
}
