package com.valrevio.tpapi.rest.workout.details

/** Details about a workout's timed data. */
class WorkoutDetailsDto
