@file:JvmName("MCWAndroidTextKt")

package pl.weldarex.masterpass.utils

import android.content.Context

/**
 * Use this method to get a string from [MCWAndroidText],
 * which may be a raw string or a string resource.
 *
 */
fun Context.getAndroidText(androidText: MCWAndroidText): String =
    androidText.getText(this)
