/*
 * Wraps ListingService calls by filling in the country code and version from ApiMetadata. It also
 * translates Arrow's CallError into ListingError, so callers see only domain errors.
 */
package com.solnovo.listing

import arrow.core.Either
import arrow.retrofit.adapter.either.networkhandling.CallError
import arrow.retrofit.adapter.either.networkhandling.HttpError
import arrow.retrofit.adapter.either.networkhandling.IOError
import arrow.retrofit.adapter.either.networkhandling.UnexpectedCallError

import com.solnovo.net.ApiMetadata

import unnamed.RefDto
import unnamed.RefListingDto

internal suspend fun ListingService.home(metadata: ApiMetadata): Either<ListingError, List<RefDto>> =
    listing(countryCode = metadata.countryCode, version = metadata.version, location = "home").mapLeft(
        CallError::toListing,
    )

internal suspend fun ListingService.main(metadata: ApiMetadata): Either<ListingError, List<RefDto>> =
    listing(countryCode = metadata.countryCode, version = metadata.version, location = "main").mapLeft(
        CallError::toListing,
    )

/**
 * The inner call resolves to the member details that takes three strings, because members take
 * precedence over extensions, so this function does not call itself.
 */
internal suspend fun ListingService.details(
    metadata: ApiMetadata,
    id: String,
): Either<ListingError, RefListingDto> =
    details(metadata.countryCode, metadata.version, id).mapLeft(CallError::toListing)

/**
 * IOError, HttpError and UnexpectedCallError are each mapped to a ListingError.
 */
private fun CallError.toListing(): ListingError =
    when (this) {
        is IOError -> ListingError.Network(cause)
        is HttpError ->
            when (code) {
                // Only 404 becomes NotFound. Any other status, such as 500, becomes Unexpected,
                // with the code, message and body folded into the Throwable's message.
                404 -> ListingError.NotFound
                else ->
                    ListingError.Unexpected(
                        Throwable("Unexpected HTTP response. Code: $code message: $message body: $body"),
                    )
            }
        is UnexpectedCallError -> ListingError.Unexpected(cause)
    }
