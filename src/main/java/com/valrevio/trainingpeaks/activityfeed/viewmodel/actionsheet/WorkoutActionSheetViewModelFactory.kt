/*
 * Dagger assisted factory that creates a WorkoutActionSheetViewModel for a workout's tile.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet

import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel
import com.valrevio.trainingpeaks.workout.model.Workout
import dagger.assisted.AssistedFactory

@AssistedFactory
interface WorkoutActionSheetViewModelFactory {
    fun create(workoutTileViewModel: WorkoutTileViewModel, workout: Workout): WorkoutActionSheetViewModel
}
