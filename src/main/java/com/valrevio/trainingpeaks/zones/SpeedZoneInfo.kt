package com.valrevio.trainingpeaks.zones

/** The values the speed zone calculator takes. */
class SpeedZoneInfo {
    var speed: Double = 0.0
    var distance: Double = 0.0
    var zoneType: Int = 0

    fun withSpeed(speed: Double?) = apply { this.speed = speed ?: 0.0 }

    /** As for power, the zone type is the number of zones. */
    fun withSportType(zoneSportType: ZoneSportType?, zoneCount: Int) = apply { zoneType = zoneCount }
}
