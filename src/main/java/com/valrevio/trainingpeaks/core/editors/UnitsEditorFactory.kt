/*
 * Dagger assisted factory that creates a UnitsEditor bound to a sport type and a workout data type
 * chosen by the caller.
 */
package com.valrevio.trainingpeaks.core.editors

import com.valrevio.common.models.data.user.WorkoutDataType
import com.valrevio.common.models.data.workout.SportType
import dagger.assisted.AssistedFactory

@AssistedFactory
interface UnitsEditorFactory {
    fun create(
        sportType: SportType,
        workoutDataType: WorkoutDataType
    ): UnitsEditor
}
