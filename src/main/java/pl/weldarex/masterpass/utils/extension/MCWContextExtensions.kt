/*
 * Thin wrappers that load colours, drawables and fonts by resource id through ContextCompat and
 * ResourcesCompat, so callers use one call on any Context.
 */
package pl.weldarex.masterpass.utils.extension

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

fun Context.getColorCompat(@ColorRes colorResId: Int) = ContextCompat.getColor(this, colorResId)

fun Context.getDrawableCompat(@DrawableRes drawableResId: Int) = ContextCompat.getDrawable(this, drawableResId)

fun Context.getFontCompat(@FontRes fontResId: Int) = ResourcesCompat.getFont(this, fontResId)
