// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_item_credit_card_view: the views that the code reaches through kotlinx.android.synthetic.main.mcw_item_credit_card_view.view.*.
package kotlinx.android.synthetic.main.mcw_item_credit_card_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import pl.weldarex.masterpass.R

/**
 * Each read repeats the search below the item view; a view of another type under the same id makes
 * the read throw.
 */
internal val View.itemCreditCardLogo: ImageView get() = findViewById(R.id.itemCreditCardLogo)
internal val View.itemCreditCardName: TextView get() = findViewById(R.id.itemCreditCardName)
internal val View.itemCreditCardNumber: TextView get() = findViewById(R.id.itemCreditCardNumber)
internal val View.itemCreditCardCheckBox: ImageView get() = findViewById(R.id.itemCreditCardCheckBox)
