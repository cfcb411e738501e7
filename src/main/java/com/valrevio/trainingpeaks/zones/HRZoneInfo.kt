package com.valrevio.trainingpeaks.zones

/** The values the heart rate zone calculator takes. */
class HRZoneInfo {
    var LTHR: Int = 0
    var maxHR: Int = 0
    var restingHR: Int = 0
    var zoneType: Int = 0

    fun withMaxHR(maxHR: Int?) = apply { this.maxHR = maxHR ?: 0 }

    fun withRestingHR(restingHR: Int?) = apply { this.restingHR = restingHR ?: 0 }

    fun withLTHR(lthr: Int?) = apply { LTHR = lthr ?: 0 }

    /** Heart rate zones keep the calculator's default zone type for every sport. */
    fun withSportType(zoneSportType: ZoneSportType?) = this
}
