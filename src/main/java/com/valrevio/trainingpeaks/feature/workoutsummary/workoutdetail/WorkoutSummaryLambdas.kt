/*
 * Stacks five WorkoutSummary cards from top to bottom, each grid(35) tall: one for each of four
 * intensity metrics, plus one using fake() defaults, so each metric's rendering sits side by side.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.valrevio.trainingpeaks.core.common.measurement.watts
import com.valrevio.trainingpeaks.core.models.IntensityMetric
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal val workoutSummaryLambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first card overrides metrics with a normalized power of 400 watts and a duration of
        // 23034 seconds, which is 6 h 23 min 54 s (23034 = 6 × 3600 + 23 × 60 + 54).
        val power = 400.watts
        WorkoutSummary(
            DetailWorkout.fake(
                intensityMetric = IntensityMetric.PERCENT_OF_FTP,
                plannedMetics = listOf<Metric>(
                    Metric.NormalizedPower(power),
                    Metric.Duration(23034.toDuration(DurationUnit.SECONDS))
                )
            ),
            Modifier.height(grid(35))
        )
        // These cards change only the metric, so their metrics come from fake()'s default.
        WorkoutSummary(
            DetailWorkout.fake(
                intensityMetric = IntensityMetric.PERCENT_OF_MAX_HR,
            ),
            Modifier.height(grid(35))
        )
        WorkoutSummary(
            DetailWorkout.fake(
                intensityMetric = IntensityMetric.PERCENT_OF_THRESHOLD_PACE,
            ),
            Modifier.height(grid(35))
        )
        WorkoutSummary(
            DetailWorkout.fake(
                intensityMetric = IntensityMetric.RPE,
            ),
            Modifier.height(grid(35))
        )
        // Leaves every fake() argument at its default, giving a baseline next to the
        // metric-specific cards.
        WorkoutSummary(
            DetailWorkout.fake(),
            Modifier.height(grid(35))
        )
    }
}
