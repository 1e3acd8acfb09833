/*
 * Reads a listing id from a bundle, an intent or fragment arguments and removes it in the same
 * step, so a later read finds nothing.
 */
package com.solnovo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.solnovo.listing.ListingId

fun Bundle.consumeListingId(key: String): ListingId? {
    val listingId = getString(key)?.let(::ListingId)
    remove(key)
    return listingId
}

fun Intent.consumeListingId(key: String): ListingId? {
    val listingId = getStringExtra(key)?.let(::ListingId)
    removeExtra(key)
    return listingId
}

/**
 * When an id is found, the activity also clears its intent's data and sets that intent back on
 * itself.
 */
fun Activity.consumeListingId(key: String): ListingId? =
    intent?.consumeListingId(key)
        ?.also {
            intent.data = null
            setIntent(intent)
        }

fun Fragment.consumeListingId(key: String): ListingId? =
    requireArguments().consumeListingId(key)
