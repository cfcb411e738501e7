package com.valrevio.tpapi.rest.workout.detaildata

/** A workout's detail data: its samples in time order and its laps. */
class WorkoutDetailDataDto(
    val workoutId: Long? = null,
    val samples: List<WorkoutSampleDto>? = null,
    val laps: List<TimeSpanRangeStatsDto>? = null,
)

/** One sample: its time from the start in milliseconds, distance in meters, speed in m/s; any value may be absent. */
class WorkoutSampleDto(
    val timeOffset: Long = 0,
    val distance: Double? = null,
    val heartRate: Double? = null,
    val speed: Double? = null,
    val power: Double? = null,
    val powerRight: Double? = null,
    val cadence: Double? = null,
    val torque: Double? = null,
    val elevation: Double? = null,
    val temperature: Double? = null,
)
