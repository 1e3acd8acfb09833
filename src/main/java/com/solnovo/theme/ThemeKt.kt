/*
 * Builds the Material 3 theme: a light or dark color scheme with custom primary colors, corner
 * shapes taken from the Dimensions scale, and typography(). SolnoVoTheme takes light or dark from
 * a caller flag, tints the hosting Activity's status bar with the chosen primary, then wraps
 * content in MaterialTheme. DynamicColorSurface instead picks light or dark by measuring the
 * relative luminance of a given background color, so its content color comes from the matching
 * scheme.
 */
@file:JvmName("ThemeKt")

package com.solnovo.theme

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
import com.solnovo.style.Dimensions
import com.solnovo.typography.typography
import kotlin.math.pow

private val lightColorScheme = lightColorScheme(
    primary = Color(0xFFFF4A00),
    secondaryContainer = Color(0xFFF5EEE8)
)

private val darkColorScheme = darkColorScheme(
    primary = Color(0xFFFFB59F),
)

private val shapes = Shapes(
    medium = RoundedCornerShape(Dimensions.mediumSpace),
    large = RoundedCornerShape(
        topEnd = Dimensions.noSpace,
        topStart = Dimensions.mediumSpace,
        bottomEnd = Dimensions.noSpace,
        bottomStart = Dimensions.mediumSpace
    )
)

@Composable
fun SolnoVoTheme(
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    // darkTheme defaults to false, so callers get the light scheme unless they pass true; no
    // system setting is read here.
    val colorScheme = if (darkTheme) darkColorScheme else lightColorScheme
    (LocalContext.current as? Activity)?.window?.let {
        // Runs on every recomposition; if the Context is not an Activity the safe cast yields null
        // and the tint is skipped.
        it.statusBarColor = colorScheme.primary.toArgb()
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = shapes,
        typography = typography(),
        content = content
    )
}

@Composable
fun DynamicColorSurface(
    color: Color,
    content: @Composable () -> Unit
) {
    // Example: mid grey with 0.5 on every channel linearizes to about 0.214, and since the weights
    // sum to 1 the luminance is 0.214, above 0.179, so it counts as light; alpha is ignored.
    val isDark = color.isDark()
    // copy replaces only background, so onSurface and the other roles still come from the base
    // scheme.
    val colorScheme = (if (isDark) darkColorScheme else lightColorScheme).copy(
        background = color
    )
    // Only colorScheme is passed, so shapes and typography are inherited from the enclosing
    // MaterialTheme.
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
    // Values under 0.04045 lie on the linear part of the curve; above it, 0.5 gives (0.555 /
    // 1.055)^2.4 ≈ 0.214.
    if (it < 0.04045) it / 12.92
    else ((it + 0.055) / 1.055).pow(2.4)
}

// relative luminance below threshold counts as dark
private fun Color.isDark(): Boolean = listOf(
    red.linearChannel() * 0.2126,
    green.linearChannel() * 0.7152,
    blue.linearChannel() * 0.0722
).sum() < 0.179
