/*
 * Draws a thin, full-width bar filled with a left-to-right gradient through eleven RPE colors,
 * shaped to fill a slider's track slot, which passes in a SliderState.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import com.valrevio.trainingpeaks.core.styling.R
import com.valrevio.trainingpeaks.core.styling.grid

/**
 * Brush.horizontalGradient spaces the eleven colors evenly, so rpe_n sits at n tenths of the
 * width; for example, rpe_5 lands at the midpoint. RoundedCornerShape(25) takes a percent, so each
 * corner is rounded by a quarter of the bar's shorter side, which is its grid(1) height.
 */
internal val rpeSliderLambda1: @Composable (sliderState: SliderState) -> Unit = { it: SliderState ->
    Box(
        Modifier
            .fillMaxWidth()
            .height(grid(1))
            .background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        colorResource(com.valrevio.trainingpeaks.core.styling.R.color.rpe_0),
                        colorResource(com.valrevio.trainingpeaks.core.styling.R.color.rpe_1),
                        colorResource(R.color.rpe_2),
                        colorResource(R.color.rpe_3),
                        colorResource(R.color.rpe_4),
                        colorResource(R.color.rpe_5),
                        colorResource(R.color.rpe_6),
                        colorResource(R.color.rpe_7),
                        colorResource(R.color.rpe_8),
                        colorResource(R.color.rpe_9),
                        colorResource(R.color.rpe_10)
                    )
                ),
                shape = RoundedCornerShape(25)
            ),
    )
}
