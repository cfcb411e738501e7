package com.valrevio.tpapi.rest.prs

/** The personal records of one workout. */
class PersonalRecordWorkoutResultDto(val workoutId: Long, val isCalcsPending: Boolean?, val personalRecordCount: Int?)
