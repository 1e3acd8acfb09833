/*
 * Keeps a card number field grouped into blocks of four characters as the user types. The subclass
 * extends the parent's setupEditText and attaches a text watcher to the inner mcwEdiText view.
 * Each change strips spaces, regroups the text and writes it back only when the result differs
 * from what is shown.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import pl.weldarex.masterpass.R

class MCWEditTextCreditCardNumber @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MCWEditText(context, attrs, defStyleAttr) {

    override fun setupEditText() {
        super.setupEditText()
        findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val textToFormat = s.toString()
                    // Existing spaces are removed first so grouping starts from the raw
                    // characters, e.g. "1234 56789" becomes "123456789" and then "1234 5678 9".
                    val textWithoutSpaces = textToFormat.replace(" ", "")
                    // Card number is shown in groups of four digits
                    val formattedText = textWithoutSpaces.trim().chunked(4).joinToString(" ")

                    // setText fires this watcher again; on that second pass the text is already
                    // formatted, so the comparison stops the rewrite from repeating.
                    if (textToFormat != formattedText) {
                        this@MCWEditTextCreditCardNumber.findViewById<AppCompatEditText>(R.id.mcwEdiText).setText(formattedText)
                        // The caret is placed after the last character because the inserted spaces
                        // shift the old caret position.
                        this@MCWEditTextCreditCardNumber.findViewById<AppCompatEditText>(R.id.mcwEdiText).setSelection(formattedText.length)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }
    }
}
