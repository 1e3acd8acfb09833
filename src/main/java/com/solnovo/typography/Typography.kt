package com.solnovo.typography

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable

/**
 * The text styles of the Compose screens, the same as com.solnovo.ui.typography.
 */
@Composable
fun typography(): Typography = com.solnovo.ui.typography
