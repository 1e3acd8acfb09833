/*
 * Makes the shared field a password input with a show/hide toggle button. Setup masks the text
 * first. A watcher then shows the toggle and shifts the padding while any text is present; when
 * the field is empty it hides the button and centres the text with equal padding. Clicking the
 * toggle calls togglePasswordVisibility and sets the button label from the resulting
 * transformation method.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.extension.isVisible
import pl.weldarex.masterpass.utils.extension.togglePasswordVisibility

class MCWEditTextPassword @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MCWEditText(context, attrs, defStyleAttr) {

    override fun setupEditText() {
        super.setupEditText()
        findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
            // Text starts masked, and the toggle handler reads this same property to pick its
            // label.
            transformationMethod = PasswordTransformationMethod.getInstance()
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Runs after every edit, so the gravity and padding below are reapplied on each
                // keystroke, not only when the field switches between empty and non-empty.
                override fun afterTextChanged(p0: Editable?) {
                    if (p0.toString().isNotEmpty()) {
                        this@MCWEditTextPassword.findViewById<Button>(R.id.editTextButton).isVisible = true
                        this@MCWEditTextPassword.findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
                            gravity = Gravity.CENTER_VERTICAL
                            // The right side uses the password-specific padding dimension while
                            // the button is visible; vertical padding is zero in both branches.
                            setPadding(
                                resources.getDimension(R.dimen.edit_text_padding).toInt(),
                                0,
                                resources.getDimension(R.dimen.edit_text_password_right_padding)
                                    .toInt(),
                                0
                            )
                        }
                    } else {
                        // Emptying the field hides the toggle and restores symmetric padding but
                        // leaves the masking state and the button label as they were.
                        this@MCWEditTextPassword.findViewById<Button>(R.id.editTextButton).isVisible = false
                        this@MCWEditTextPassword.findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
                            gravity = Gravity.CENTER
                            setPadding(
                                resources.getDimension(R.dimen.edit_text_padding).toInt(),
                                0,
                                resources.getDimension(R.dimen.edit_text_padding).toInt(),
                                0
                            )
                        }
                    }
                }
            })
        }
        findViewById<Button>(R.id.editTextButton).setOnClickListener {
            findViewById<AppCompatEditText>(R.id.mcwEdiText).apply {
                // The label is chosen after toggling, so it names the next action: masked text
                // offers show, and unmasked text offers hide.
                togglePasswordVisibility()
                // A transformation method set means the password is currently hidden
                if (transformationMethod != null) {
                    this@MCWEditTextPassword.findViewById<Button>(R.id.editTextButton).text =
                        this@MCWEditTextPassword.context.getString(R.string.show_password_button_text)
                } else {
                    this@MCWEditTextPassword.findViewById<Button>(R.id.editTextButton).text =
                        this@MCWEditTextPassword.context.getString(R.string.hide_password_button_text)
                }
            }
        }
    }
}
