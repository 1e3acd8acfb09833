/*
 * Fixed spacing scale in dp, read by the theme's corner shapes and by layouts as plain constants.
 */
package com.solnovo.style

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.dp

@Immutable
object Dimensions {
    val noSpace = 0.dp
    val smallSpace = 4.dp
    val mediumSpace = 8.dp
    val largeSpace = 16.dp
    val extraLargeSpace = 24.dp
}
