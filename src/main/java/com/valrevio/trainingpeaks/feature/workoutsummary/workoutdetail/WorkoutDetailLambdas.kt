/*
 * Renders WorkoutDetail for the sample DetailWorkout that fake() returns with all its default
 * arguments.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.runtime.Composable
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake

internal val workoutDetailLambda1: @Composable () -> Unit = {
    WorkoutDetail(
        DetailWorkout.fake(),
    )
}
