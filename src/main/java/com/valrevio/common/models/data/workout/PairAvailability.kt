package com.valrevio.common.models.data.workout

/** Whether a workout can be paired. */
class PairAvailability
