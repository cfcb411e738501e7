package com.valrevio.tpapi.rest.workout.structure

/** An exercise of a workout written before structures existed. */
class LegacyExerciseDto(val title: String?, val notes: String?)
