// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_fragment_date_picker: the views that the code reaches through kotlinx.android.synthetic.main.mcw_fragment_date_picker.view.*.
package kotlinx.android.synthetic.main.mcw_fragment_date_picker.view

import android.view.View
import android.widget.Button
import android.widget.NumberPicker
import pl.weldarex.masterpass.R

/**
 * All four are searched below the receiver, the inflated mcw_fragment_date_picker view, and looked
 * up again on every read.
 */
internal val View.customDateMonthPicker: NumberPicker get() = findViewById(R.id.customDateMonthPicker)
internal val View.customDateYearPicker: NumberPicker get() = findViewById(R.id.customDateYearPicker)
internal val View.customDateConfirmButton: Button get() = findViewById(R.id.customDateConfirmButton)
internal val View.customDateCancelButton: Button get() = findViewById(R.id.customDateCancelButton)
