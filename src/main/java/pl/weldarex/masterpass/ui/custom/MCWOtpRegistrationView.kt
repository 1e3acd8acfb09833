/*
 * Inflates its own layout and forwards text, hint, change listener and error line to the
 * MCWEditText inside it, so a screen never touches that field directly.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Consumer
import pl.weldarex.masterpass.R

/**
 * SMS code field of the registration form with its "send again" button.
 */
class MCWOtpRegistrationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The inner field exists only after this inflate, so the getter below can only find it once
     * construction is done.
     */
    init {
        View.inflate(context, R.layout.mcw_otp_registration_view, this)
    }

    private val smsCodeEditText: MCWEditText
        get() = findViewById(R.id.otpRegistrationViewSmsCodeEditText)

    /**
     * This reads MCWEditText.getText, which turns a null Editable into an empty string, so the
     * value is never null.
     */
    val smsCodeText: String
        get() = smsCodeEditText.text

    fun doAfterTextChange(listener: Consumer<Editable>) = smsCodeEditText.doAfterTextChange(listener)

    fun setSmsCodeHint(hint: String) = smsCodeEditText.setHintText(hint)

    fun showSmsCodeError(message: String) = smsCodeEditText.showError(message)

    fun hideSmsCodeError() = smsCodeEditText.hideError()
}
