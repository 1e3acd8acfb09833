// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_card_list_toast_view: the views that the code reaches through kotlinx.android.synthetic.main.mcw_card_list_toast_view.view.*.
package kotlinx.android.synthetic.main.mcw_card_list_toast_view.view

import android.view.View
import android.widget.TextView
import pl.weldarex.masterpass.R

/**
 * The lookup starts at the receiver, so call it on the inflated mcw_card_list_toast_view.
 */
internal val View.mcwCardListToastInfo: TextView get() = findViewById(R.id.mcwCardListToastInfo)
