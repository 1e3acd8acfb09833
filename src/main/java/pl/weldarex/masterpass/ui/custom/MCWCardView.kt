/*
 * A clickable card row that inflates its own layout into itself and shows a checkbox image, a
 * name, a number and a logo. The three properties are held by the didSet delegate, whose blocks
 * copy each new value into the matching child view. A click anywhere on the view is forwarded to
 * onCreditCardClickListener, which must be assigned before the first click.
 */
package pl.weldarex.masterpass.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import kotlinx.android.synthetic.main.mcw_item_credit_card_view.view.*

import pl.weldarex.masterpass.R
import pl.weldarex.masterpass.utils.didSet

class MCWCardView : ConstraintLayout {

    /**
     * Because this is lateinit, a click before it is assigned throws
     * UninitializedPropertyAccessException from the listener set in init.
     */
    lateinit var onCreditCardClickListener: () -> Unit

    /**
     * Picks the checked or unchecked drawable from the flag. Nothing here toggles it on click, so
     * the owner must set it.
     */
    var isCreditCardChecked: Boolean by didSet(false) {
        if (isCreditCardChecked) {
            itemCreditCardCheckBox.setImageResource(R.drawable.mcw_checkbox_credit_card_checked)
        } else {
            itemCreditCardCheckBox.setImageResource(R.drawable.mcw_checkbox_credit_card_unchecked)
        }
    }

    var cardName: String by didSet("") {
        itemCreditCardName.text = cardName
    }

    var cardNumber: String by didSet("") {
        itemCreditCardNumber.text = cardNumber
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    fun setCreditCardLogo(@DrawableRes logoIconResId: Int) {
        itemCreditCardLogo.setImageResource(logoIconResId)
    }

    private fun init() {
        View.inflate(context, R.layout.mcw_item_credit_card_view, this)
        setOnClickListener { onCreditCardClickListener() }
    }
}
