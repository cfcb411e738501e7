/*
 * A named sub-type of a workout, tied to one sport.
 */
package com.valrevio.common.models.data.workout

class WorkoutSubType(
    val id: Int,
    val sportType: SportType,
    val name: String
)
