package com.solnovo.listing

import android.widget.TextView
import androidx.core.view.children
import com.google.android.material.appbar.MaterialToolbar

/**
 * Material 1.2.1 has no MaterialToolbar.setTitleCentered (it came in 1.4), so this centres the
 * title view by hand after each layout.
 */
internal fun MaterialToolbar.setTitleCentered(centered: Boolean) {
    // false adds nothing and does not remove a listener that an earlier call added.
    if (!centered) return
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        val toolbar = view as MaterialToolbar
        // The first TextView whose text equals the title is moved; if none matches, nothing moves.
        // A width of 400 and a text width of 120 give x 140.
        toolbar.children.filterIsInstance<TextView>().firstOrNull { it.text == toolbar.title }
            ?.let { it.x = (toolbar.width - it.width) / 2f }
    }
}
