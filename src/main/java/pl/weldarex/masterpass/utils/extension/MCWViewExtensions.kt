/*
 * Visibility helpers for View: isVisible is true only for VISIBLE, and setting it false uses GONE,
 * not INVISIBLE.
 */
package pl.weldarex.masterpass.utils.extension

import android.view.View

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setGone() {
    visibility = View.GONE
}

var View.isVisible: Boolean
    get() = visibility == View.VISIBLE
    set(newValue) {
        if (newValue) setVisible()
        else setGone()
    }
