package com.valrevio.tpapi.rest.workout.detaildata

/** A workout's detail data. */
class WorkoutDetailDataDto
