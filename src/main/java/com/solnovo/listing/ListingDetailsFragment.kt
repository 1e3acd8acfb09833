package com.solnovo.listing

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The resource must contain "%s", or the destructuring throws. Example: "Was %s only" gives "Was "
 * before and " only" after the struck-through price.
 */
fun priceText(context: Context, @StringRes res: Int, price: String, discount: String?): SpannedString {
    val spannable = SpannableStringBuilder()

    // The resource text holds a single %s placeholder where the struck-through price goes
    val (textBefore, textAfter) = context.getText(res).split("%s", limit = 2)
    spannable.append(textBefore)
    // SPAN_INCLUSIVE_EXCLUSIVE keeps the strikethrough from spreading onto text appended after the
    // price.
    spannable.append(price,
        StrikethroughSpan(),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    if (discount != null) {
        spannable.append(" ")
        // The discount goes in brackets after one space and is coloured with the accent colour. A
        // null discount omits it.
        spannable.append("($discount)",
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.accent)),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
    spannable.append(textAfter)

    // Returns an immutable copy of the built text.
    return SpannedString(spannable)
}
