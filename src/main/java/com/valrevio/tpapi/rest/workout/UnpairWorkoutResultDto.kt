package com.valrevio.tpapi.rest.workout

/** The workouts that result from unpairing one. */
class UnpairWorkoutResultDto
