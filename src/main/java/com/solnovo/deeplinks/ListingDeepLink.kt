/*
 * Deep link pointing at a listing; Java callers read it through getId().
 */
package com.solnovo.deeplinks

import com.solnovo.listing.ListingId

data class ListingDeepLink(@get:JvmName("getId") val listingId: ListingId)
