/*
 * Listing data access that returns either a ListingError or the requested groups.
 */
package com.solnovo.listing

import arrow.core.Either

interface ListingSource {
    suspend fun home(): Either<ListingError, List<Listing.Group>>

    suspend fun main(): Either<ListingError, List<Listing.Group>>

    suspend fun listing(id: ListingId): Either<ListingError, Listing.Group>
}
