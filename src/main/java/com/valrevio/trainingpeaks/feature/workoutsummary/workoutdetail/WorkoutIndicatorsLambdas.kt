/*
 * Provides three icon-and-label row contents and one fixed-height WorkoutIndicators call. Each
 * RowScope lambda has a receiver, so it can only run inside a row scope such as a Row's content.
 * Icons and labels share the action_active color, so each pair reads as one indicator.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

/**
 * The icon has a null contentDescription, so accessibility services skip it and announce only the
 * label. The grid(1) start padding keeps the label clear of the icon, and maxLines = 1 holds it to
 * one line.
 */
internal val workoutIndicatorsLambda1: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.peaks_24),
        contentDescription = null,
        tint = colorResource(R.color.action_active)
    )
    Text(
        "x6", modifier = Modifier.padding(
            start = grid(
                1
            )
        ), color = colorResource(R.color.action_active), fontSize = 12.sp, maxLines = 1
    )
}

/**
 * Uses the same icon tint, padding and text styling as the pair above; only the drawable and the
 * label text differ.
 */
internal val workoutIndicatorsLambda2: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.sentiment_satisfied_200_24),
        contentDescription = null,
        tint = colorResource(R.color.action_active)
    )
    Text(
        "Strong", modifier = Modifier.padding(
            start = grid(
                1
            )
        ), color = colorResource(R.color.action_active), fontSize = 12.sp, maxLines = 1
    )
}

internal val workoutIndicatorsLambda3: @Composable RowScope.() -> Unit = {
    Icon(
        painterResource(R.drawable.comment_200_24),
        contentDescription = null,
        tint = colorResource(R.color.action_active)
    )
    Text(
        "x3", modifier = Modifier.padding(
            start = grid(
                1
            )
        ), color = colorResource(R.color.action_active), fontSize = 12.sp, maxLines = 1
    )
}

/**
 * Passes a 40 dp height modifier into WorkoutIndicators.
 */
internal val workoutIndicatorsLambda4: @Composable () -> Unit = {
    WorkoutIndicators(Modifier.height(40.dp))
}
