/*
 * A compound view that inflates a checkbox layout and shows HTML-formatted text with tappable
 * links. Construction inflates the layout, then parses attributes, then sets up link handling. The
 * order matters because both later steps use mcwCheckboxTextView, which exists only after
 * inflation. XML attributes choose one of two text sizes and the initial text.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.TypedValue

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat

import kotlinx.android.synthetic.main.mcw_checkbox.view.*

import pl.weldarex.masterpass.R

open class MCWCheckBox : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) { init(attributeSet) }

    private enum class FontSize {
        SMALL,
        LARGE
    }

    /**
     * Reading returns the rendered plain text, so any markup passed to the setter is not returned.
     */
    var text: String
        get() = mcwCheckboxTextView.text.toString()
        set(newValue) {
            mcwCheckboxTextView.text = HtmlCompat.fromHtml(newValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

    private fun init(attrs: AttributeSet? = null) {
        inflateLayout()
        parseAttributes(attrs)
        mcwCheckboxTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun inflateLayout() {
        inflate(context, R.layout.mcw_checkbox, this)
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        // Views built in code get no attributes, so they keep whatever text size and text the
        // layout defines.
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MCWCheckBox, 0, 0)
            // The integer attribute is used as an ordinal: 0 or a missing value gives SMALL, and 1
            // gives LARGE.
            val fontSize = FontSize.values()[typedArray.getInt(R.styleable.MCWCheckBox_checkboxFontSize, 0)]
            // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to
            // avoid scaling it a second time.
            mcwCheckboxTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(fontSize.getSize()))
            text = typedArray.getString(R.styleable.MCWCheckBox_checkboxText) ?: ""
            typedArray.recycle()
        }
    }

    private fun FontSize.getSize() = when (this) {
        FontSize.SMALL -> R.dimen.text_size_10
        FontSize.LARGE -> R.dimen.text_size_14
    }
}
