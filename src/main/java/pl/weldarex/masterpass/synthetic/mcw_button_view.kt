// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_button: the views that the code reaches through kotlinx.android.synthetic.main.mcw_button.view.*.
package kotlinx.android.synthetic.main.mcw_button.view

import android.view.View
import android.widget.Button
import pl.weldarex.masterpass.R

/**
 * Searches below the receiver on every read; nothing is cached.
 */
internal val View.mcwButton: Button get() = findViewById(R.id.mcwButton)
