// Stand-in for the SALESmanago-style mobile marketing SDK (the renamed com.norrovio vendor library, not
// served; an outside marketing-automation service): the close button's glyph, a string resource.
package com.norrovio.lib.push.inapp.components

import com.norrovio.lib.R

enum class CloseButtonShape(val resourceId: Int) {
    CROSS(R.string.in_app_close_cross)
}
