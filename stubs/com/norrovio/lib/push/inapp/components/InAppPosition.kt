// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): where an in-app message sits on the screen.
package com.norrovio.lib.push.inapp.components

import android.view.Gravity

enum class InAppPosition(val gravity: Int) {
    TOP(Gravity.TOP),
    CENTER(Gravity.CENTER),
    BOTTOM(Gravity.BOTTOM),
    FULLSCREEN(Gravity.CENTER)
}
