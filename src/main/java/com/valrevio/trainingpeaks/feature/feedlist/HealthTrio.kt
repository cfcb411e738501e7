/*
 * Draws a fitness, fatigue and form summary from a HealthTrioValue. HealthTrio puts a fatigue
 * HealthBadge and a form HealthBadge in a row with a fixed gap between them, then stacks a filled
 * fitness card on top, centered over that gap. HealthBadge is a reusable outlined card: a bold
 * value sits above a solid label strip in the same color. Each number is shown through toString,
 * so no formatting or rounding happens here.
 */
package com.valrevio.trainingpeaks.feature.feedlist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

/**
 * The caller's modifier comes first, then full width and the default background. The Box lets the
 * Row and the fitness card share one area, with later children drawn on top.
 */
@Composable
fun HealthTrio(value: HealthTrioValue, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxWidth().background(colorResource(R.color.background_default)),
        contentAlignment = Alignment.Center,
    ) {
        // Row measures the unweighted Spacer first. The two weight(1f) badges then split whatever
        // width is left equally.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The value is shown as given. The label text stands as written.
            HealthBadge(
                value = value.fatique.toString(),
                label = "Fatique",
                color = colorResource(R.color.fff_fatigue),
                fontSize = 22.sp,
                modifier = Modifier.weight(1f),
            )
            // A Spacer with no content takes the smallest width it is allowed, so this gap is
            // 77dp. The centered fitness card covers it.
            Spacer(modifier = Modifier.widthIn(min = 77.dp, max = 100.dp))
            HealthBadge(
                value = value.form.toString(),
                label = "Form",
                color = colorResource(R.color.fff_form),
                fontSize = 22.sp,
                modifier = Modifier.weight(1f),
            )
        }

        // Fitness badge overlaid in the center, between the two side badges
        Column(
            modifier =
                Modifier.align(Alignment.Center)
                    .padding(grid(1))
                    .background(
                        color = colorResource(R.color.fff_fitness),
                        shape = RoundedCornerShape(10.0.dp),
                    )
                    .border(
                        width = 2.0.dp,
                        color = colorResource(R.color.background_default),
                        shape = RoundedCornerShape(10.0.dp),
                    ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // At 34sp this is larger than the 22sp side values. The text uses the background
            // color, so it reads as a cut-out on the fitness fill.
            Text(
                modifier = Modifier.padding(vertical = grid(1)),
                text = value.fitness.toString(),
                color = colorResource(R.color.background_default),
                fontSize = 34.sp,
                textAlign = TextAlign.Center,
            )
            // The horizontal grid(3) padding sets the card's width, because the Column wraps its
            // widest child.
            Text(
                modifier = Modifier.padding(horizontal = grid(3), vertical = grid(1)),
                text = "Fitness".uppercase(),
                color = colorResource(R.color.background_default),
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * The border and the label strip both use the badge color, so one color parameter themes the whole
 * card.
 */
@Composable
fun HealthBadge(
    value: String,
    label: String,
    color: Color,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 10.0.dp,
    roundAllCorners: Boolean = false,
) {
    Column(
        modifier = modifier.border(width = 2.0.dp, color = color, shape = RoundedCornerShape(cornerRadius)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Uses the caller's fontSize. Its vertical grid(1) padding sets the space above the label
        // strip.
        Text(
            modifier = Modifier.padding(vertical = grid(1)),
            text = value,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
        )
        // fillMaxWidth comes before background, so the strip spans the card. The padding comes
        // after background, so the fill also covers the padded area.
        Text(
            text = label.uppercase(),
            modifier =
                Modifier.fillMaxWidth()
                    .background(
                        color = color,
                        shape =
                            if (roundAllCorners) {
                                // When roundAllCorners is true, the strip is rounded on every
                                // corner.
                                RoundedCornerShape(cornerRadius)
                            } else {
                                // By default only the bottom corners are rounded, so the strip
                                // follows the border's lower curve and its top edge stays
                                // straight.
                                RoundedCornerShape(
                                    bottomStart = cornerRadius,
                                    bottomEnd = cornerRadius,
                                )
                            },
                    )
                    .padding(horizontal = grid(2), vertical = grid(1)),
            color = colorResource(R.color.background_default),
            textAlign = TextAlign.Center,
        )
    }
}

@DevicePreviews
@Composable
fun HealthTrioPreview() {
    // The explicit argument keeps the preview in light mode, whatever the device settings are.
    AppTheme(darkTheme = false) {
    }
}
