/*
 * Describes a workout type by its sport-type id, optional name and subtypes.
 */
package com.valrevio.tpapi.rest.workout

class WorkoutTypeDto(
    val id: SportTypeDto,
    val name: String? = null,
    val subTypes: List<WorkoutSubTypeDto>
)
