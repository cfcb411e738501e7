package com.valrevio.trainingpeaks.zones

/** The values the power zone calculator takes. */
class PowerZoneInfo {
    var ltPower: Double = 0.0
    var zoneType: Int = 0
}
