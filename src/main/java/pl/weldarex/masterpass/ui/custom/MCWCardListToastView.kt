/*
 * Inflates a toast-style message layout for the card list into a ConstraintLayout. The message is
 * supplied later through setToastMessage, which writes straight into the inner text view.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.android.synthetic.main.mcw_card_list_toast_view.view.*
import pl.weldarex.masterpass.R

class MCWCardListToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mcw_card_list_toast_view, this)
    }

    /**
     * Each call replaces the previously shown message.
     */
    fun setToastMessage(message: String) {
        mcwCardListToastInfo.text = message
    }
}
