package com.valrevio.trainingpeaks.zones

/** The values the heart rate zone calculator takes. */
class HRZoneInfo {
    var LTHR: Int = 0
    var maxHR: Int = 0
    var restingHR: Int = 0
    var zoneType: Int = 0
}
