/*
 * Theme setup for the ui package with its own spacing constants, margins, shapes and the
 * typography value. SolnoVoTheme chooses a light or dark scheme from a flag, colors the Activity
 * status bar with that primary, and applies MaterialTheme. DynamicColorSurface bases the scheme on
 * the luminance of a given color.
 */
@file:JvmName("ThemeKt")

package com.solnovo.ui

import android.app.Activity
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlin.math.pow

/**
 * Spacing scale in dp used below for corner radii.
 */
val noSpace = 0.dp
val smallSpace = 4.dp
val mediumSpace = 8.dp
val largeSpace = 16.dp

private val lightColorScheme = lightColorScheme(
    primary = Color(0xFFFF4A00)
)

private val darkColorScheme = darkColorScheme(
    primary = Color(0xFFFFB59F),
)

/**
 * The large shape rounds only the start corners by 8 dp and leaves the end corners square.
 */
private val shapes = Shapes(
    medium = RoundedCornerShape(mediumSpace),
    large = RoundedCornerShape(
        topEnd = noSpace,
        topStart = mediumSpace,
        bottomEnd = noSpace,
        bottomStart = mediumSpace
    )
)

/**
 * Composable getters that return fixed values regardless of composition state.
 */
val horizontalMargin @Composable get() = 16.dp
val verticalMargin @Composable get() = 24.dp

@Composable
fun SolnoVoTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // Light unless the caller passes true; the light scheme sets only primary and keeps Material
    // defaults for the rest.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    (LocalContext.current as? Activity)?.window?.let {
        // Skipped when LocalContext is not an Activity; repeated on each recomposition.
        it.statusBarColor = colorScheme.primary.toArgb()
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = typography,
        content = content
    )
}

@Composable
fun DynamicColorSurface(
    color: Color,
    content: @Composable () -> Unit
) {
    val isDark = color.isDark()
    // White has luminance 1.0, which is not below 0.179, so it gets the light scheme and its
    // onSurface as content color.
    val colorScheme = (if (isDark) darkColorScheme else lightColorScheme).copy(
        background = color
    )
    // Shapes and typography come from the enclosing theme because only the color scheme is given.
    MaterialTheme(
        colorScheme = colorScheme,
    ) {
        Surface(
            color = color,
            contentColor = colorScheme.onSurface,
            content = content
        )
    }
}


// sRGB channel to linear light
private fun Float.linearChannel() = this.toDouble().let {
    // Below 0.04045 the channel scales linearly, so 0.02 becomes about 0.00155.
    if (it < 0.04045) it / 12.92
    else ((it + 0.055) / 1.055).pow(2.4)
}

// relative luminance below threshold counts as dark
private fun Color.isDark(): Boolean = listOf(
    red.linearChannel() * 0.2126,
    green.linearChannel() * 0.7152,
    blue.linearChannel() * 0.0722
).sum() < 0.179
