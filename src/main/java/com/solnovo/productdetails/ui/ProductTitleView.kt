package com.solnovo.productdetails.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Kept as a value rather than a function so one lambda instance is shared by every caller.
 */
private val NotAskedText: @Composable () -> Unit = {
    Text("Not asked.")
}
