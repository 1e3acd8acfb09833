/*
 * Composable that loads an image asynchronously with Coil from a string source, crossfades it in
 * and crops it to fill its bounds.
 */
package com.solnovo.home

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest

/**
 * Default painters are built from the current MaterialTheme colors at 10% alpha, so they follow
 * the active color scheme.
 */
@Composable
fun EmpikImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier,
    placeholder: Painter? = ColorPainter(
        MaterialTheme.colorScheme.onBackground.copy(0.1f)
    ),
    error: Painter? = ColorPainter(
        MaterialTheme.colorScheme.error.copy(0.1f)
    ),
) {
    // The Coil request builder needs an Android Context, read here from the composition.
    val context = LocalContext.current
    // Crop scaling keeps the aspect ratio and clips whatever overflows the modifier's bounds.
    AsyncImage(
        model = ImageRequest.Builder(context)
            .data(model)
            .crossfade(true)
            .build(),
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        contentScale = ContentScale.Crop
    )
}
