/*
 * Renders the home screen's list of listings and provides a shimmer-style skeleton modifier for
 * placeholder content. HomeView passes the outer remote result to RemoteDataView with empty
 * lambdas for the other slots, and on success stacks one RemoteListingView per inner item. The
 * skeleton modifier records its measured size and paints a slanted gradient whose position follows
 * an endless animation.
 */
package com.solnovo.home

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.solnovo.listing.ListingError
import com.solnovo.listing.ListingId
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin
import kotlin.math.tan
import remotedata.RemoteData
import remotedata.compose.RemoteDataView

private const val LOADING_LISTING_VIEW_COUNT = 3

/**
 * Each row gets its own RemoteData, and both callbacks are forwarded unchanged to every row.
 */
@Composable
fun HomeView(
    data: RemoteData<ListingError, List<RemoteData<ListingError, PartialListing>>>,
    handleListing: (ListingId) -> Unit,
    handleProductType: (
        productType: PartialListingLeaf.ProductType,
        listing: PartialListing,
    ) -> Unit,
) {
    RemoteDataView(
        data,
        {},
        {},
        {},
    ) { listingList ->
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            listingList.forEach { listingData ->
                RemoteListingView(listingData, handleListing, handleProductType)
            }
        }
    }
}

/**
 * The phase runs from 0 to 1 in 400 ms after a 1,600 ms wait, then restarts, so one sweep happens
 * every 2 seconds.
 */
fun Modifier.skeleton(): Modifier = this.composed {
    val animationMillis = 400
    val delayMillis = 1_600
    val infiniteTransition = rememberInfiniteTransition("skeleton")
    val phase by infiniteTransition.animateFloat(
        0f,
        1f,
        infiniteRepeatable(tween(animationMillis, delayMillis, LinearEasing), RepeatMode.Restart),
        label = "skeleton",
    )
    val baseColor = MaterialTheme.colorScheme.onBackground
    val brushStepCount = 6
    // With 6 steps the 7 stops have alpha (1 − sin(iπ/6))·0.1: 0.1 at both ends and 0 at the
    // middle stop i=3, so a clear band sits between two faint edges.
    val colors = remember {
        val colors = List(
            brushStepCount + 1,
        ) { i -> baseColor.copy(alpha = (1 - sin(i / brushStepCount.toFloat() * PI)).toFloat() * 0.1f) }
        colors
    }
    val step = with(LocalDensity.current) { 64.dp.toPx() }
    var size by remember { mutableStateOf(IntSize.Zero) }
    val density = LocalDensity.current
    val minHeight = remember(density) { with(density) { 600.dp.toPx() } }
    val height = size.height.toFloat()
    val width = size.width.toFloat()
    val angle = (PI / 6).toFloat() // 30deg
    // The slant adds height·tan(30°) of horizontal travel; distance is then at least 600 dp.
    val slashWidth = remember(size, step) { width + step + height * tan(angle) }
    val distance = remember(minHeight, slashWidth) {
        max(minHeight, slashWidth)
    }
    // The gradient spans step px in x and step/3 in y, and its start moves from −step to distance
    // − step as phase grows.
    val brush = Brush.linearGradient(
        colors,
        Offset(phase * distance - step, 0f),
        Offset(distance * phase, step / 3),
    )
    // Size starts at zero, so the first frame uses only minHeight; the measured size then rekeys
    // slashWidth.
    onSizeChanged {
        size = it
    }
        .background(brush, MaterialTheme.shapes.medium)
}
