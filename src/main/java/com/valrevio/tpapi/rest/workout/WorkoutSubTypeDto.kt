package com.valrevio.tpapi.rest.workout

/** One sub type of a workout type. */
class WorkoutSubTypeDto(val id: Int, val name: String)
