package com.valrevio.tpapi.rest.user

/** Power zones of one sport. */
class PowerZoneDto(
    val threshold: Int?,
    val workoutTypeId: ZoneSportTypeDto,
    val zones: List<Zone>
)
