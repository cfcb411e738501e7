package com.valrevio.tpapi.rest.zone

/** Input of the power zone calculator. */
class PowerZoneInfoDto(val ltPower: Int, val zoneType: Int)
