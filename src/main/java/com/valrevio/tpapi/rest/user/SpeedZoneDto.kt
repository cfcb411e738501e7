package com.valrevio.tpapi.rest.user

/** Speed zones of one sport. */
class SpeedZoneDto(
    val threshold: Double?,
    val workoutTypeId: ZoneSportTypeDto,
    val zones: List<Zone>
)
