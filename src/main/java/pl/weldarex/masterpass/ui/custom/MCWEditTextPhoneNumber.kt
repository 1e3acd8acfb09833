/*
 * Formats a phone number field as a fixed country prefix followed by the typed characters, all in
 * groups of three, with the prefix coloured. A watcher on the inner field strips the prefix, plus
 * signs and spaces, then rebuilds the string. It wraps the result in a Spannable and writes it
 * back only when the plain text differs, which ends the repeat call that setText triggers.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.extension.getColorCompat

class MCWEditTextPhoneNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MCWEditText(context, attrs, defStyleAttr) {

    /**
     * The prefix is three characters long, matching the fixed span end in
     * setPrefixSpannableWithColor, so changing its length means updating both.
     */
    private var phoneNumberPrefix = "+48"

    override fun setupEditText() {
        super.setupEditText()
        findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val textToFormat = s.toString()
                    // Example: "+48 123 4" loses its prefix to become " 123 4", then "1234", and
                    // is rebuilt as "+481234", which is chunked to "+48 123 4". That equals the
                    // input, so no rewrite happens.
                    val textWithoutSpaces = textToFormat.removePrefix(phoneNumberPrefix).replace("+", "").replace(" ", "")
                    // Number is shown with the country prefix, in groups of three characters
                    val formattedText = if (textWithoutSpaces.trim().isNotBlank()) {
                        val pp = "$phoneNumberPrefix${textWithoutSpaces.trim()}"
                        val str = pp.chunked(3).joinToString(" ")
                        str
                    } else {
                        null
                    }?.let {
                        setPrefixSpannableWithColor(it)
                    } ?: ""

                    // Compares against the Spannable's plain text; the setText below fires this
                    // watcher again, and on that pass the texts match.
                    if (textToFormat != formattedText.toString()) {
                        this@MCWEditTextPhoneNumber.findViewById<AppCompatEditText>(R.id.mcwEdiText).setText(formattedText)
                        this@MCWEditTextPhoneNumber.findViewById<AppCompatEditText>(R.id.mcwEdiText).setSelection(formattedText.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }

    /**
     * Colours characters 0 to 3, which hold the prefix. The caller only passes non-blank formatted
     * numbers that start with the prefix, so the text is always longer than three characters.
     */
    private fun setPrefixSpannableWithColor(text: String): Spannable {
        return SpannableString(text).apply {
            setSpan(ForegroundColorSpan(context.getColorCompat(R.color.textDark)),
                0,
                3,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
