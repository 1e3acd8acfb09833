// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): how an in-app text is aligned.
package com.norrovio.lib.push.inapp.components

import android.view.Gravity

enum class TextAlign(val gravity: Int) {
    LEFT(Gravity.START),
    CENTER(Gravity.CENTER_HORIZONTAL),
    RIGHT(Gravity.END)
}
