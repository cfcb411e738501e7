package com.valrevio.trainingpeaks.zones

/** The values the speed zone calculator takes. */
class SpeedZoneInfo {
    var speed: Double = 0.0
    var distance: Double = 0.0
    var zoneType: Int = 0
}
