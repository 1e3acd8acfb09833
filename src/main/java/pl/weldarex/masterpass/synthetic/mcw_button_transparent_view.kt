// Stands in for the accessors that Kotlin's Android extensions plugin (no longer part of Kotlin)
// generated from layout mcw_button_transparent: the views that the code reaches through kotlinx.android.synthetic.main.mcw_button_transparent.view.*.
package kotlinx.android.synthetic.main.mcw_button_transparent.view

import android.view.View
import android.widget.Button
import pl.weldarex.masterpass.R

/**
 * The search starts at the receiver view; from a view outside this layout the read throws.
 */
internal val View.mcwButtonTransparent: Button get() = findViewById(R.id.mcwButtonTransparent)
