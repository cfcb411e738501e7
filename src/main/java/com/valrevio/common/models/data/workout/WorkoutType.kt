/*
 * A sport with an optional name and list of sub-types.
 */
package com.valrevio.common.models.data.workout

import com.valrevio.trainingpeaks.workout.model.SportType

class WorkoutType(
    val id: SportType,
    val name: String? = null,
    val subTypes: List<WorkoutSubType>? = null
)
