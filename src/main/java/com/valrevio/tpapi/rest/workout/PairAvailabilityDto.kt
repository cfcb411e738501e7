package com.valrevio.tpapi.rest.workout

/** Whether a workout can be paired or unpaired. */
class PairAvailabilityDto
