/*
 * Paints a workout's structure as a row of colored bars on a Compose canvas. The polyline points
 * are turned into rectangles sized to the canvas width, and each rectangle's vertical bounds are
 * scaled to the canvas height and flipped when inverted. Each bar is drawn twice, as a square head
 * plus a rounded cap in the same color, so bars get rounded edges near headBottom.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.valrevio.trainingpeaks.core.models.PolylinePoint
import com.valrevio.trainingpeaks.core.models.rects
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews

/**
 * Draws the Workout Structure: each rectangle built from the [structure] is filled with the color
 * at the same index in [colors], or left transparent when no such color exists.
 *
 * @param structure [PolylinePoint]s visualization of workout structure
 * @param colors [PolylinePoint]s colorizing in the same order of index
 * @param modifier to be applied to this layout node from the parent.
 * @param cornerRadius value representing corner radius to be applied to the visual drawing of the
 *        the [structure]'s visuals.
 * @param gap value representing the horizontal gap between the information in the provided [structure]
 * @param inverted Boolean to invert visual without inverting provided data, typical of workout structure
 *        the default value for this is true.
 */
@Composable
fun WorkoutStructure(
    structure: List<PolylinePoint>,
    colors: List<Color>,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 2.dp,
    gap: Dp = 2.dp,
    inverted: Boolean = true,
) {
    // Clipping keeps the cap, which extends past the rectangle's vertical bounds, inside the
    // canvas.
    Canvas(
        modifier = modifier
            .fillMaxSize()
            .clipToBounds()
    ) {
        // minX and maxX are used directly as pixels, while minY and maxY are treated as fractions
        // of the canvas height.
        structure.rects(size.width, gap.toPx()).forEachIndexed { index, rect ->
            // canvas "0" is mapped to the top of the canvas, growing downwards,
            // in contrast, data's "0" is at the bottom of the data. inverted flips this:
            var headTop = (if (inverted) size.height - (rect.minY.toFloat() * size.height) else (rect.minY.toFloat() * size.height))
            // Example with height 100, minY 0, maxY 0.6 and inverted: headTop is 100 and
            // headBottom is 40; without inversion they would be 0 and 60.
            var headBottom = (if (inverted) size.height - (rect.maxY.toFloat() * size.height) else (rect.maxY.toFloat() * size.height))

            // The head reaches twice cornerRadius past headBottom, overlapping the cap drawn below
            // so the two shapes join without a seam.
            val headRect = androidx.compose.ui.geometry.Rect(
                Offset(rect.minX.toFloat(), headTop),
                Offset(rect.maxX.toFloat(), headBottom + (cornerRadius * 2).toPx())
            )
            // Only this rectangle's topLeft, (minX, headBottom), is used to place the cap.
            val bodyRect = androidx.compose.ui.geometry.Rect(
                Offset(rect.minX.toFloat(), headBottom),
                Offset(rect.maxX.toFloat(), headBottom - (cornerRadius * 2).toPx())
            )

            /**
             * Draw
             */
            this.drawRect(
                color = colors.getOrElse(index) { Color.Transparent },
                topLeft = headRect.topLeft,
                size = headRect.size
            )
            // The cap is four cornerRadius tall and as wide as the head; a missing color index
            // falls back to transparent, so that bar is invisible.
            this.drawRoundRect(
                color = colors.getOrElse(index) { Color.Transparent },
                topLeft = bodyRect.topLeft,
                size = Size(
                    width = headRect.right - headRect.left,
                    height = cornerRadius.toPx() * 4
                ),
                cornerRadius = CornerRadius(cornerRadius.toPx(), cornerRadius.toPx())
            )
        }
    }
}

/**
 * The preview shows only the theme wrapper.
 */
@DevicePreviews
@Composable
fun WorkoutStructurePreview() {
    // The theme receives no content, so nothing is drawn.
    AppTheme {
    }
}
