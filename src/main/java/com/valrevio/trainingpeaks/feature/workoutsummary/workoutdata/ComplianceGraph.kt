/*
 * Draws a horizontal bar of five colored bands and marks where a ratio falls within one of them.
 * ComplianceGraph defines each band as a ratio range, lays the bands out in a Row with weighted
 * widths, and renders each one through Bubble as a disabled Slider. Only the band whose range
 * holds the ratio receives an indicator value. Bubble turns that value into a thumb position and
 * shapes its track by the band's style.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valrevio.trainingpeaks.core.common.map
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

@Composable
fun ComplianceGraph(
    ratio: Double,
    modifier: Modifier = Modifier,
    spacing: Dp = 0.dp,
    indicatorWidth: Dp = grid(1),
    indicatorColor: Color = colorResource(id = R.color.text_primary),
) {
    // The ranges are half-open and adjacent, covering 0 up to just below 2.01. A ratio below 0, or
    // at or above 2.01, falls in no band, so no indicator is drawn anywhere.
    val compliances = listOf(
        Compliance(0, 0f..<.5f, Compliance.Style.Warning(true)),
        Compliance(1, .5f..<.8f, Compliance.Style.Caution(true)),
        Compliance(2, .8f..<1.2f, Compliance.Style.Success),
        Compliance(3, 1.2f..<1.5f, Compliance.Style.Caution(false)),
        Compliance(4, 1.5f..<2.01f, Compliance.Style.Warning(false)),
    )

    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(grid(7)),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        compliances.forEach { compliance ->
            Bubble(
                style = compliance.style,
                modifier = Modifier.weight(
                    weight = when (compliance.style) {
                        // Success gets weight 2/5 and each other band 1/5, so Success is twice as
                        // wide as any other band. Only the proportions matter in the Row, so the
                        // total of 6/5 has no effect.
                        Compliance.Style.Success -> (2f / compliances.size)
                        else -> (1f / compliances.size)
                    },
                ),
                indicator = when {
                    // For a ratio of 0.9 only the .8..<1.2 band matches. The result of map, given
                    // the ratio and the 0f..<1f target, becomes that band's Slider value.
                    compliance.range.contains(ratio.toFloat()) -> compliance.range.map(
                        ratio.toFloat(),
                        0f..<1f
                    )

                    else -> null
                },
                indicatorWidth = indicatorWidth,
                indicatorColor = indicatorColor,
            )
        }
    }
}

@Composable
private fun Bubble(
    style: Compliance.Style,
    modifier: Modifier = Modifier,
    indicator: Float? = null,
    indicatorWidth: Dp = grid(1),
    indicatorColor: Color = colorResource(id = R.color.text_primary),
) {
    // The Slider is read-only, since it is disabled and its onValueChange does nothing. The 0f
    // fallback is never visible, because the thumb draws nothing when indicator is null.
    Slider(value = indicator ?: 0f,
        onValueChange = {},
        modifier = modifier.fillMaxSize(),
        enabled = false,
        thumb = {
            if (indicator != null) {
                // The thumb is a bar indicatorWidth wide that fills the slider's height. Its
                // corner radius is half its width, so its ends are fully round.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(indicatorWidth)
                        .background(color = indicatorColor, shape = RoundedCornerShape(indicatorWidth / 2))
                )
            }
        },
        track = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = colorResource(id = style.colorRes),
                        // Rotated bubbles round their start corners, the others their end corners
                        shape = when {
                            // The corners are given as topStart, topEnd, bottomEnd, bottomStart.
                            // Success rounds all four corners, the two styles built with true
                            // round only the start side, and everything else rounds only the end
                            // side.
                            style is Compliance.Style.Success -> RoundedCornerShape(style.cornerCornerRadius)
                            // These checks use ==, so a Caution or Warning built with false never
                            // matches here and falls to the end-rounded branch.
                            style == Compliance.Style.Caution(true) ||
                                style == Compliance.Style.Warning(true) -> RoundedCornerShape(
                                style.cornerCornerRadius,
                                0.dp,
                                0.dp,
                                style.cornerCornerRadius
                            )

                            else -> RoundedCornerShape(0.dp, style.cornerCornerRadius, style.cornerCornerRadius, 0.dp)
                        }
                    )
                    .height(style.height)
            )
        },
        steps = 0,
    )
}

@DevicePreviews
@Composable
fun ComplianceGraphPreview() {
    AppTheme {
        ComplianceGraph(ratio = 0.9)
    }
}
