/*
 * Shows three tappable stat tiles side by side, for attachments, calories and moving time. Each
 * tile stacks a value over a label and a unit, and vertical dividers separate the tiles. The values
 * are the caller's; a missing one shows as "--". The labels and units are literal text. The caller's
 * modifier decides the row's width, and that width decides how far apart the tiles spread.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valrevio.trainingpeaks.core.common.format
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid

import kotlin.time.Duration

@Composable
fun WorkoutIndicators(
    modifier: Modifier = Modifier,
    attachments: Int = 0,
    calories: Int? = null,
    movingTime: Duration? = null,
) {
    // SpaceBetween pins the first and last tiles to the row's edges and splits any spare width
    // evenly over the four gaps between the five children. Top alignment keeps the value lines
    // level even if the tiles differ in height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Using TextButton makes the whole tile one touch target with ripple feedback, rather than
        // three separate texts.
        TextButton(
            onClick = { },
            content = {
                Column {
                    Text(text = attachments.toString(), style = MaterialTheme.typography.labelLarge)
                    Text(text = "Attachments", style = MaterialTheme.typography.labelSmall)
                    Text(text = "files", style = MaterialTheme.typography.labelSmall)
                }
            }
        )
        // The vertical padding trims the divider at both ends so it stops short of the row's top
        // and bottom.
        VerticalDivider(
            modifier = Modifier.padding(vertical = grid(3))
        )
        TextButton(
            onClick = { },
            content = {
                Column {
                    Text(text = calories?.toString() ?: "--", style = MaterialTheme.typography.labelLarge)
                    Text(text = "Calories", style = MaterialTheme.typography.labelSmall)
                    Text(text = "kcal", style = MaterialTheme.typography.labelSmall)
                }
            }
        )
        VerticalDivider(
            modifier = Modifier.padding(vertical = grid(3))
        )
        TextButton(
            onClick = { },
            content = {
                Column {
                    Text(text = movingTime?.format() ?: "--", style = MaterialTheme.typography.labelLarge)
                    Text(text = "Moving Time", style = MaterialTheme.typography.labelSmall)
                    Text(text = "hours", style = MaterialTheme.typography.labelSmall)
                }
            }
        )
    }
}

/**
 * No modifier is passed, so the row wraps its content and SpaceBetween has no spare width to
 * spread.
 */
@DevicePreviews
@Composable
fun WorkoutIndicatorPreview() {
    AppTheme {
        WorkoutIndicators()
    }
}
