package com.valrevio.tpapi.rest.zone

/** Input of the speed zone calculator. */
class SpeedZoneInfoDto(val speed: Double, val distance: Double, val zoneType: Int)
