/*
 * Builds a workout's detail screen as one vertically scrolling column: a summary header at fixed
 * height, then a data grid chosen by the workout's type, then a description section. The column
 * fills the width and spaces its three children evenly in grid units.
 */
package com.valrevio.trainingpeaks.feature.workoutsummary.workoutdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valrevio.trainingpeaks.core.models.UserSettings
import com.valrevio.trainingpeaks.core.models.WorkoutMetric
import com.valrevio.trainingpeaks.core.styling.AppTheme
import com.valrevio.trainingpeaks.core.styling.DevicePreviews
import com.valrevio.trainingpeaks.core.styling.grid
import com.valrevio.trainingpeaks.feature.workoutsummary.fakes.fake
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdata.WorkoutDataGrid
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription.WorkoutDescription
import com.valrevio.trainingpeaks.feature.workoutsummary.workoutdescription.WorkoutDescriptionUiState

@Composable
fun WorkoutDetail(workout: DetailWorkout, modifier: Modifier = Modifier, attachments: Int = 0) {
    // Top padding comes before verticalScroll, so the gap sits outside the scrolling area and
    // stays put while the content scrolls beneath it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = grid(4))
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(grid(4))
    ) {
        // The height is fixed because children of a vertically scrolling column are measured with
        // unbounded height, so the header cannot size itself by filling its parent.
        WorkoutSummary(
            workout = workout,
            modifier = Modifier
                .fillMaxWidth()
                .height(grid(35)),
            attachments = attachments,
        )

        // The grid shows the workout's compliance and its planned and completed duration,
        // distance and TSS.
        WorkoutDataGrid(
            workout.type,
            modifier = Modifier.fillMaxWidth().padding(horizontal = grid(2)),
            compliance = workout.compliance,
            rows = workout.plannedCompleted(
                UserSettings(workoutLayout = mapOf(workout.type to listOf(WorkoutMetric.DURATION, WorkoutMetric.DISTANCE, WorkoutMetric.TSS)))
            ),
        )

        // The description section shows the workout's own description.
        val workoutDescriptionUiState = WorkoutDescriptionUiState(isExpanded = false, description = workout.description ?: "")
        WorkoutDescription(
            state = workoutDescriptionUiState,
            modifier = Modifier.fillMaxWidth(),
            onEvent = { }
        )
    }
}

/**
 * Renders the screen in the app theme with a completed workout, filling the whole preview area.
 */
@DevicePreviews
@Composable
fun WorkoutDetailPreview() {
    AppTheme {
        WorkoutDetail(
            workout = DetailWorkout.fake(),
            modifier = Modifier
                .fillMaxSize()
        )
    }
}
