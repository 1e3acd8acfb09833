/*
 * Inflates a fixed add-card button layout into a ConstraintLayout and sends click listeners to the
 * inner button, so callers can treat the whole view as one button.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.mcw_button_add_card.view.*
import pl.weldarex.masterpass.R

class MCWButtonAddCard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mcw_button_add_card, this)
    }

    /**
     * The listener is attached only to the inner view.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        mcwButtonAddCard.setOnClickListener(l)
    }
}
