/*
 * A text span that sets one typeface on the paint both when measuring and when drawing, so
 * measured widths match the rendered glyphs.
 */
package pl.weldarex.masterpass.ui.custom

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class MCWCustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
