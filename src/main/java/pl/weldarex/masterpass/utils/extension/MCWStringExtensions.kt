/*
 * Formats phone numbers, payment tokens, card numbers, amounts and error codes, and builds
 * Spannables with one range in the bold font. Phone helpers strip "+48" or "+" and spaces, or
 * prepend "48"; toFormattedPhoneNumber picks among them so the result starts with "48" and has no
 * plus. The spannable helpers find their range by search or fixed offsets and pass it to
 * setSpannableBoldString.
 */
package pl.weldarex.masterpass.utils.extension

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import java.math.BigDecimal
import java.util.Base64
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.error.MCWErrorStatus
import pl.weldarex.masterpass.ui.custom.MCWCustomTypefaceSpan

// Masks the three middle digits and groups the number by three
fun String.toEncodePhoneNumber(): String {
    val decode = this.toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces()
    // Example: "+48 123 456 789" becomes "123456789", so middle is 4 and indices 3 to 5 are
    // masked, giving "123 *** 789".
    val middle = decode.length / 2
    return decode.mapIndexed { index, char ->
        when (index) {
            middle - 1, middle, middle + 1 -> "*"
            else -> char.toString()
        }
    }
        .joinToString("")
        .chunked(3)
        .joinToString(" ")
}

fun String.toPhoneNumberWithoutPrefixWithPlusAndBlankSpaces(): String =
    this.removePrefix("+48").replace(" ", "").trim()

fun String.toPhoneNumberWithoutPlusAndBlankSpaces(): String =
    this.removePrefix("+").replace(" ", "").trim()

fun String.toPhoneNumberWithPrefixAndWithoutBlankSpaces(): String =
    "48$this".replace(" ", "").trim()

/**
 * API 26 and later use java.util.Base64; older devices use android.util.Base64 with NO_WRAP, so
 * neither output has line breaks.
 */
fun String.toEncodedPaymentToken(): String =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) Base64.getEncoder().encodeToString(toByteArray()) else android.util.Base64.encodeToString(toByteArray(), android.util.Base64.NO_WRAP)

fun String.toCardNumberWithoutBlankSpaces(): String =
    this.replace(" ", "").trim()

fun String.toSpannableRegistrationDescription(context: Context): Spannable {
    val boldText = context.getString(R.string.registration_description_masterpass_by_mastercard)
    // The receiver must contain the bold phrase; otherwise start is -1 and the span range is
    // invalid.
    val start = indexOf(boldText)
    return setSpannableBoldString(context, this, start, start + boldText.length)
}

fun String.toSpannableStepDescription(context: Context): Spannable =
    setSpannableBoldString(context, this, 0, 7)

fun String.toSpannableSupportDescription(context: Context): Spannable =
    setSpannableBoldString(context, this, 0, indexOf("?") + 1)

fun String.toFormattedPhoneNumber(): String =
    when {
        startsWith("+48") -> toPhoneNumberWithoutPlusAndBlankSpaces()
        // Already prefixed without a plus, so it is returned unchanged, spaces included.
        startsWith("48") -> this
        else -> toPhoneNumberWithPrefixAndWithoutBlankSpaces()
    }

fun setSpannableBoldString(context: Context, text: String, start: Int, end: Int): Spannable {
    val boldFont = context.getFontCompat(R.font.lato_bold)

    return SpannableStringBuilder(text).also {
        // With EXCLUSIVE_INCLUSIVE, text inserted later at the end of the range takes the bold
        // font, but text inserted at its start does not.
        it.setSpan(MCWCustomTypefaceSpan(boldFont!!), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
    }
}

fun String.toErrorStatus(): MCWErrorStatus =
    try {
        // valueOf needs the exact constant name, case included; any other string maps to UNKNOWN.
        MCWErrorStatus.valueOf(this)
    } catch (e: IllegalArgumentException) {
        MCWErrorStatus.UNKNOWN
    }

fun String.toSpannablePairingDescription(context: Context, merchantName: String): Spannable {
    val start = indexOf(merchantName)
    return setSpannableBoldString(context, this, start, start + merchantName.length)
}

fun String.toAmountInPennies(): String {
    // A comma works as the decimal separator: "12,5" gives 12.5 × 100 = 1250.0, and toString keeps
    // that scale. Malformed input throws NumberFormatException.
    val decimalAmount = BigDecimal(replace(",", ".")) * 100.toBigDecimal()
    return decimalAmount.toString()
}
