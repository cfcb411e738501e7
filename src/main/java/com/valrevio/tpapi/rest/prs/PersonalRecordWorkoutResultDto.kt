package com.valrevio.tpapi.rest.prs

/** The personal records of one workout. */
class PersonalRecordWorkoutResultDto
