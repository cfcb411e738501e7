package com.valrevio.trainingpeaks.workout.model.detaildata

/** The stats of one range of a workout file. */
class TimeSpanRangeStats
