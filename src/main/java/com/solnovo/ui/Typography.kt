package com.solnovo.ui

import androidx.compose.material3.Typography

/**
 * The text styles of the Compose screens: the Material 3 defaults.
 */
val typography = Typography()
