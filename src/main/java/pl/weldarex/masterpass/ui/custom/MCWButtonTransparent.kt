/*
 * Wraps an inflated transparent button in a FrameLayout and exposes its label, text color and
 * click listener. Construction resolves the default orange first, then inflates the layout and
 * applies XML attributes. Those attributes are a font index mapped through FontType to a bundled
 * font, the label, and the text color.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import kotlinx.android.synthetic.main.mcw_button_transparent.view.*
import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.didSet
import pl.weldarex.masterpass.utils.extension.getColorCompat

class MCWButtonTransparent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This is resolved before buttonTextColor so that it can serve both as the delegate's initial
     * value and as the attribute fallback.
     */
    private val defaultTextColor = context.getColorCompat(R.color.masterpassOrange)

    var text: String
        get() = mcwButtonTransparent.text.toString()
        set(value) {
            mcwButtonTransparent.text = value
        }

    var buttonTextColor: Int by didSet(defaultTextColor) {
        mcwButtonTransparent.setTextColor(buttonTextColor)
    }

    // Runs after the properties above are initialized, since parseAttributes uses them
    init {
        View.inflate(context, R.layout.mcw_button_transparent, this)
        parseAttributes(attrs)
    }

    /**
     * Declaration order is the mapping from the buttonTypeface integer to a font.
     */
    private enum class FontType {
        BOLD, LIGHT;
    }

    private fun parseAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val attributeArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.MCWButtonTransparent, 0, 0)
            // The integer indexes the enum by position: 0 gives BOLD, 1 gives LIGHT, and a missing
            // attribute falls back to 0, which is BOLD.
            val fontType: FontType = FontType.values()[attributeArray.getInt(
                R.styleable.MCWButtonTransparent_buttonTypeface,
                0
            )]
            mcwButtonTransparent.typeface =
                ResourcesCompat.getFont(context, getTypeFace(fontType))
            text = attributeArray.getString(R.styleable.MCWButtonTransparent_buttonText) ?: ""
            // The default color is used when the attribute is absent.
            buttonTextColor = attributeArray.getColor(
                R.styleable.MCWButtonTransparent_buttonTextColor,
                defaultTextColor
            )
            attributeArray.recycle()
        }
    }

    private fun getTypeFace(typeFace: FontType): Int =
        when (typeFace) {
            FontType.BOLD -> {
                R.font.lato_bold
            }
            FontType.LIGHT -> {
                R.font.lato_light
            }
        }

    override fun setOnClickListener(l: View.OnClickListener?) {
        mcwButtonTransparent.setOnClickListener(l)
    }
}
