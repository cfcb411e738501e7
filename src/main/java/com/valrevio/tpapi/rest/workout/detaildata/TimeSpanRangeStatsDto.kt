package com.valrevio.tpapi.rest.workout.detaildata

/** Stats of one range of a workout. */
class TimeSpanRangeStatsDto
