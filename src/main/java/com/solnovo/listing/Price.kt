/*
 * Builds a styled price text for a listing, or null when the listing has no current price. The
 * price is placed into a format that may carry the listing's price prefix, and only the price
 * itself gets the accent text appearance and semibold font.
 */
package com.solnovo.listing

import android.content.Context
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

/**
 * Format the current listing price with styling.
 */
internal fun stylePrice(context: Context, listing: Listing): SpannedString? =
    listing.currentPrice()?.let { stylePrice(context, it, listing) }

/**
 * Format the given price text with styling.
 */
internal fun stylePrice(
    context: Context,
    priceText: String,
    listing: Listing,
): SpannedString = buildSpannedString {
    val font = ResourcesCompat.getFont(context, R.font.montserrat_semibold) ?: throw IllegalArgumentException()
    val prefix = listing.currentPricePrefix()
    // For a group with prefix "from", the format is "from %s". That splits into "from " and an
    // empty tail. Without a prefix, both kinds use the bare "%s".
    val format = when (listing) {
        is Listing.Group -> prefix?.let { "$it %s" } ?: "%s"
        is Listing.Product -> prefix?.let { context.getString(R.string.categories_price) } ?: "%s"
    }
    // Text before and after the price placeholder
    val (before, after) = format.split("%s", limit = 2)
    append(before)
    inSpans(
        TextAppearanceSpan(context, R.style.Typography_Subtitle_Accent),
        TypefaceSpan(font),
    ) {
        append(priceText)
    }
    append(after)
}
