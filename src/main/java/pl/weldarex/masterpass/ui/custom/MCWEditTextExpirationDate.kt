/*
 * Turns the shared field into an expiration date input whose clicks go to a separate picker
 * button.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.extension.isVisible

class MCWEditTextExpirationDate @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MCWEditText(context, attrs, defStyleAttr) {

    override fun setupEditText() {
        super.setupEditText()
        // Shows the picker button, which receives every click listener registered on this view.
        findViewById<Button>(R.id.editTextDatePickerButton).isVisible = true
        findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
            // No text caret appears once the field gains focus, and losing focus does not restore
            // it.
            onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    this@MCWEditTextExpirationDate.findViewById<AppCompatEditText>(R.id.mcwEdiText).isCursorVisible = false
                }
            }
        }
    }

    // Clicks are handled by the date picker button instead of the view itself
    override fun setOnClickListener(listener: OnClickListener?) {
        // A null listener clears the button's listener.
        findViewById<Button>(R.id.editTextDatePickerButton).setOnClickListener(listener)
    }
}
