/*
 * Dagger assisted factory that creates a UnitsEditor bound to a sport type and a workout data type
 * chosen by the caller.
 */
package com.valrevio.trainingpeaks.core.editors

import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType
import com.valrevio.trainingpeaks.workout.model.SportType
import dagger.assisted.AssistedFactory

@AssistedFactory
interface UnitsEditorFactory {
    fun create(
        sportType: SportType,
        workoutDataType: WorkoutDataType
    ): UnitsEditor
}
