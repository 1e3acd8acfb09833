package pl.weldarex.masterpass.utils

import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty

/**
 * Property delegate that runs didSet after every assignment; the initial value does not trigger it.
 */
fun <T> didSet(initialValue: T, didSet: () -> Unit): ReadWriteProperty<Any?, T> =
    Delegates.observable(initialValue) { _, _, _ -> didSet() }
