/*
 * Speed zone settings: a nullable Double threshold plus WorkoutZone's sport type and zone list.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.zones.ZoneSportType

class SpeedZone : WorkoutZone {
    var threshold: Double?

    constructor(threshold : Double?, workoutTypeId: ZoneSportType, zones: List<Zone>) : super(workoutTypeId, zones) {
        this.threshold = threshold
    }

    /**
     * Each Zone is recreated from label, maximum and minimum, so the copy's list and zones are new
     * objects.
     */
    fun deepCopy(): SpeedZone {
        return SpeedZone(this.threshold, zoneSportType, zones.map { Zone(it.label, it.maximum, it.minimum) })
    }
}
