package com.valrevio.tpapi.rest.user

/** Heart rate zones of one sport. */
class HeartRateZoneDto(
    val threshold: Int?,
    val maximumHeartRate: Int?,
    val restingHeartRate: Int?,
    val workoutTypeId: ZoneSportTypeDto,
    val zones: List<Zone>
)
