package com.solnovo

import android.view.View
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun View.clicks(): Flow<Unit> = callbackFlow {
    // The listener blocks the main thread until the channel accepts the click, so a slow collector
    // stalls the UI.
    setOnClickListener { runBlocking { send(Unit) } }
    // The listener is detached when collection stops, so the view does not keep a reference to the
    // closed channel.
    awaitClose { setOnClickListener(null) }
}
