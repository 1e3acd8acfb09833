package com.solnovo.listing

import kotlin.time.TimeMark

/**
 * Value with time mark.
 */
internal class Timed<T>(
    val data: T,
    val time: TimeMark,
)
