/*
 * Binds a property to a key in this SharedPreferences. The delegate caches nothing, so two
 * properties on the same key always see the same value. Writes go through apply, which updates
 * memory at once and writes to disk in the background.
 */
package pl.weldarex.masterpass.utils.extension

import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates backed by the preferences: every read goes to the stored value under
 * sharedPreferenceKey (initialValue while none is stored), every write stores it.
 */
fun SharedPreferences.boolean_(initialValue: Boolean = false, sharedPreferenceKey: String): ReadWriteProperty<Any, Boolean> =
    object : ReadWriteProperty<Any, Boolean> {
        // If the key holds a value of another type, getBoolean throws ClassCastException. The same
        // holds for getLong and getString below.
        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            getBoolean(sharedPreferenceKey, initialValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) =
            edit().putBoolean(sharedPreferenceKey, value).apply()
    }

fun SharedPreferences.long_(initialValue: Long = 0L, sharedPreferenceKey: String): ReadWriteProperty<Any, Long> =
    object : ReadWriteProperty<Any, Long> {
        override fun getValue(thisRef: Any, property: KProperty<*>): Long =
            getLong(sharedPreferenceKey, initialValue)

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) =
            edit().putLong(sharedPreferenceKey, value).apply()
    }

fun SharedPreferences.string(initialValue: String = "", sharedPreferenceKey: String): ReadWriteProperty<Any, String> =
    object : ReadWriteProperty<Any, String> {
        // getString is typed nullable, so the elvis keeps the non-null contract. With nothing
        // stored, getString already returns initialValue.
        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            getString(sharedPreferenceKey, initialValue) ?: initialValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) =
            edit().putString(sharedPreferenceKey, value).apply()
    }
