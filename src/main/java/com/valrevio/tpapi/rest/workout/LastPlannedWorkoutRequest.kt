package com.valrevio.tpapi.rest.workout

/** The athletes whose last planned workout day is asked for. */
class LastPlannedWorkoutRequest(val athleteIds: List<Int>)
