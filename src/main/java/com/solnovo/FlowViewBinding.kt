package com.solnovo

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    // The listener offers the click without waiting, so a click that finds the buffer full is
    // dropped rather than stalling the UI.
    setOnClickListener { trySend(Unit) }
    // The listener is detached when collection stops, so the view does not keep a reference to the
    // closed channel.
    awaitClose { setOnClickListener(null) }
}
