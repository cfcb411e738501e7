package com.valrevio.tpapi.rest.zone

/** Input of the heart rate zone calculator. */
class HrZoneInfoDto(val LTHR: Int, val maxHR: Int, val restingHR: Int, val zoneType: Int)
