// Stand-in for Compose Multiplatform resources (org.jetbrains.compose.resources): an image resource,
// here backed by an Android drawable resource id.
package org.jetbrains.compose.resources

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.painter.Painter

@Immutable
class DrawableResource(@DrawableRes val id: Int)

/** Loads the drawable as a painter, through Compose's Android resource loader. */
@Composable
fun painterResource(resource: DrawableResource): Painter =
    androidx.compose.ui.res.painterResource(resource.id)
