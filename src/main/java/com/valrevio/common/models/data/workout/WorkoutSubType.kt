/*
 * A named sub-type of a workout, tied to one sport.
 */
package com.valrevio.common.models.data.workout

import com.valrevio.trainingpeaks.workout.model.SportType

class WorkoutSubType(
    val id: Int,
    val sportType: SportType,
    val name: String
)
