/*
 * Power zone settings: a nullable integer threshold plus WorkoutZone's sport type and zone list.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.zones.ZoneSportType

class PowerZone : WorkoutZone {
    var threshold: Int?

    constructor(threshold: Int?, workoutTypeId: ZoneSportType, zones: List<Zone>) : super(workoutTypeId, zones) {
        this.threshold = threshold
    }

    /**
     * Rebuilds each Zone from its label, maximum and minimum, so the copy holds new Zone objects
     * in a new list.
     */
    fun deepCopy(): PowerZone {
        return PowerZone(this.threshold, zoneSportType, zones.map { Zone(it.label, it.maximum, it.minimum) })
    }
}
