/*
 * Renders WorkoutStructure for fakeStructure2 in a 500 by 500 dp box, using 30 colors picked at
 * random from the PERCENT_OF_FTP intensity palette.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valrevio.trainingpeaks.core.models.IntensityMetric
import com.valrevio.trainingpeaks.core.models.IntensityScale
import com.valrevio.trainingpeaks.core.models.colorRes
import com.valrevio.trainingpeaks.core.models.fakes.fakeStructure2

/**
 * Because map is inline, colorResource can be called inside it. The list is not remembered, so
 * every recomposition draws a fresh random set.
 */
internal val workoutStructureLambda1: @Composable () -> Unit = {
    val colors =
        (1..30).map { _ ->
            colorResource(
                colorRes(
                    IntensityMetric.PERCENT_OF_FTP,
                    IntensityScale.entries.random()
                )
            )
        }
    WorkoutStructure(
        fakeStructure2,
        colors,
        Modifier.size(500.dp)
    )
}
