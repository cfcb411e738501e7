package com.valrevio.trainingpeaks.zones

/** The values the power zone calculator takes. */
class PowerZoneInfo {
    var ltPower: Double = 0.0
    var zoneType: Int = 0

    fun withLTPower(ltPower: Double?) = apply { this.ltPower = ltPower ?: 0.0 }

    /** The calculator's zone type is the number of zones it splits the threshold into. */
    fun withZoneCount(zoneCount: Int) = apply { zoneType = zoneCount }
}
