/*
 * Builds a 24dp vector icon from one filled path of four closed subpaths and previews it. The
 * ImageVector is built lazily on first read and then reused, so every Image that shows it draws
 * the same built vector. Coordinates live in a 960-unit viewport that is scaled down to the 24dp
 * default size.
 */
package com.solnovo

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val SignalDisconnected24dp: ImageVector by lazy {
    ImageVector.Builder(
        name = "SignalDisconnected24dp",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 960.0f,
        viewportHeight = 960.0f
    ).apply {
        // Solid black fill with no stroke, so the stroke settings below have no visible effect.
        path(
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Miter,
            strokeLineMiter = 1.0f,
            pathFillType = PathFillType.NonZero
        ) {
            // First subpath is a thick arc band right of centre, with its inner edge reaching x
            // 680 and its outer edge reaching x 748, and straight diagonal ends.
            moveTo(684.0f, 571.0f)
            lineTo(635.0f, 522.0f)
            quadTo(657.0f, 496.0f, 668.5f, 465.0f)
            quadTo(680.0f, 434.0f, 680.0f, 400.0f)
            quadTo(680.0f, 360.0f, 664.0f, 324.0f)
            quadTo(648.0f, 288.0f, 620.0f, 260.0f)
            lineTo(668.0f, 212.0f)
            quadTo(706.0f, 250.0f, 727.0f, 298.0f)
            quadTo(748.0f, 346.0f, 748.0f, 400.0f)
            quadTo(748.0f, 448.0f, 731.0f, 491.5f)
            quadTo(714.0f, 535.0f, 684.0f, 571.0f)
            close()
            // Second subpath is most of a disc of radius 100 around (480, 400), with its
            // lower-left part cut off by the chord from (565, 452) to (428, 315).
            moveTo(565.0f, 452.0f)
            lineTo(428.0f, 315.0f)
            quadTo(440.0f, 308.0f, 453.0f, 304.0f)
            quadTo(466.0f, 300.0f, 480.0f, 300.0f)
            quadTo(522.0f, 300.0f, 551.0f, 329.0f)
            quadTo(580.0f, 358.0f, 580.0f, 400.0f)
            quadTo(580.0f, 414.0f, 576.0f, 427.0f)
            quadTo(572.0f, 440.0f, 565.0f, 452.0f)
            close()
            // Third subpath is a wider band built the same way as the first, with edges at x 812
            // and 880.
            moveTo(780.0f, 666.0f)
            lineTo(732.0f, 618.0f)
            quadTo(772.0f, 573.0f, 792.0f, 516.5f)
            quadTo(812.0f, 460.0f, 812.0f, 400.0f)
            quadTo(812.0f, 334.0f, 787.5f, 272.5f)
            quadTo(763.0f, 211.0f, 716.0f, 164.0f)
            lineTo(764.0f, 116.0f)
            quadTo(819.0f, 174.0f, 849.5f, 247.0f)
            quadTo(880.0f, 320.0f, 880.0f, 400.0f)
            quadTo(880.0f, 474.0f, 854.5f, 542.5f)
            quadTo(829.0f, 611.0f, 780.0f, 666.0f)
            close()
            // Fourth subpath joins a diagonal bar about 80 units thick, running from (56, 169) to
            // (848, 848), with a stem between x 440 and 520 down to y 840 and two left arcs.
            moveTo(791.0f, 904.0f)
            lineTo(520.0f, 633.0f)
            lineTo(520.0f, 840.0f)
            lineTo(440.0f, 840.0f)
            lineTo(440.0f, 553.0f)
            // The inner left arc starts at x 280, mirroring the right inner edge at 680 about x
            // 480.
            lineTo(280.0f, 394.0f)
            quadTo(280.0f, 396.0f, 280.0f, 397.0f)
            quadTo(280.0f, 398.0f, 280.0f, 400.0f)
            quadTo(280.0f, 440.0f, 296.0f, 476.0f)
            quadTo(312.0f, 512.0f, 340.0f, 540.0f)
            lineTo(292.0f, 588.0f)
            quadTo(254.0f, 550.0f, 233.0f, 502.0f)
            quadTo(212.0f, 454.0f, 212.0f, 400.0f)
            quadTo(212.0f, 383.0f, 214.0f, 367.0f)
            quadTo(216.0f, 351.0f, 221.0f, 334.0f)
            lineTo(170.0f, 283.0f)
            quadTo(159.0f, 312.0f, 153.5f, 341.0f)
            quadTo(148.0f, 370.0f, 148.0f, 400.0f)
            quadTo(148.0f, 466.0f, 172.5f, 527.5f)
            quadTo(197.0f, 589.0f, 244.0f, 636.0f)
            lineTo(196.0f, 684.0f)
            quadTo(141.0f, 626.0f, 110.5f, 553.0f)
            quadTo(80.0f, 480.0f, 80.0f, 400.0f)
            quadTo(80.0f, 356.0f, 89.5f, 313.5f)
            quadTo(99.0f, 271.0f, 118.0f, 231.0f)
            lineTo(56.0f, 169.0f)
            lineTo(112.0f, 112.0f)
            lineTo(848.0f, 848.0f)
            lineTo(791.0f, 904.0f)
            close()
        }
    }.build()
}

/**
 * contentDescription is null, so accessibility services treat the previewed image as decorative.
 */
@Composable
private fun Preview() {
    Image(imageVector = SignalDisconnected24dp, contentDescription = null)
}
