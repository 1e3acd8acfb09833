/*
 * Supplies the ListingSource an implementer provides through listingSource().
 */
package com.solnovo.listing

interface HasListingSource {
    fun listingSource(): ListingSource
}
