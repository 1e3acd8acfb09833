/*
 * Adds screen margins to Dimensions as composable getters that always return 16 dp horizontally
 * and 24 dp vertically.
 */
@file:JvmName("DimensionsKt")

package com.solnovo.style

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

val Dimensions.horizontalMargin @Composable get() = 16.dp
val Dimensions.verticalMargin @Composable get() = 24.dp
