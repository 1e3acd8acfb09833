/*
 * Wraps an inflated button layout in a FrameLayout and exposes the inner button's label, enabled
 * state and click listener as properties of the outer view. On construction the layout is inflated
 * first, and then any XML attributes set the label and enabled flag through the same setters that
 * code would use.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlinx.android.synthetic.main.mcw_button.view.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.didSet

class MCWButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    var text: String
        get() = mcwButton.text.toString()
        set(value) {
            mcwButton.text = value
        }

    /**
     * The block copies the flag onto the inner button.
     */
    var isButtonEnabled: Boolean by didSet(false) {
        mcwButton.isEnabled = isButtonEnabled
    }

    // Runs after the delegated property above is initialized, since parseAttributes sets it
    init {
        View.inflate(context, R.layout.mcw_button, this)
        parseAttributes(attrs)
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        // Views built in code without attributes skip all parsing.
        attrs?.let {
            val attributeArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MCWButton, 0, 0)
            // A missing buttonText attribute becomes an empty label rather than null.
            text = attributeArray.getString(R.styleable.MCWButton_buttonText) ?: ""
            isButtonEnabled = attributeArray.getBoolean(R.styleable.MCWButton_isButtonEnabled, false)
            // The typed array is recycled only after both values are read, and it must not be
            // touched afterwards.
            attributeArray.recycle()
        }
    }

    /**
     * The listener goes to the inner button, not to this frame.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        mcwButton.setOnClickListener(l)
    }
}
