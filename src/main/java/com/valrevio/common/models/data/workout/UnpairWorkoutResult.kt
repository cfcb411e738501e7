package com.valrevio.common.models.data.workout

/** The result of unpairing a workout. */
class UnpairWorkoutResult
