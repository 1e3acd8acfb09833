// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_checkbox: the views that the code reaches through kotlinx.android.synthetic.main.mcw_checkbox.view.*.
package kotlinx.android.synthetic.main.mcw_checkbox.view

import android.view.View
import android.widget.TextView
import pl.weldarex.masterpass.R

/**
 * Each read searches below the receiver view again and throws when the id is missing.
 */
internal val View.mcwCheckboxTextView: TextView get() = findViewById(R.id.mcwCheckboxTextView)
