package pl.weldarex.masterpass.utils.extension

import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/**
 * A click passed on opens a 500 ms window. One at 300 ms is dropped; one at 600 ms passes.
 */
private const val MULTIPLE_CLICKS_WINDOW_MILLIS = 500L

/**
 * Emits Unit, the element of the click and event relays.
 */
fun Relay<Unit>.emitElement() = accept(Unit)

/**
 * Passes the first click on and drops the ones that follow it within half a second.
 */
fun <T> Observable<T>.throttleMultipleClicks(): Observable<T> =
    throttleFirst(MULTIPLE_CLICKS_WINDOW_MILLIS, TimeUnit.MILLISECONDS)
