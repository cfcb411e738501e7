/*
 * Adds heart rate threshold, maximum and resting values to a sport's zone list.
 */
package com.valrevio.trainingpeaks.core.model.user

import com.valrevio.tpapi.rest.user.Zone
import com.valrevio.trainingpeaks.zones.ZoneSportType

class HeartRateZone(
        var threshold: Int?,
        val maximumHeartRate: Int?,
        val restingHeartRate: Int?,
        workoutTypeId: ZoneSportType,
        zones: List<Zone>
) : WorkoutZone(workoutTypeId, zones){

    /**
     * Builds new Zone objects, so edits to the copy's zones don't touch the original's.
     */
    fun deepCopy(): HeartRateZone = HeartRateZone(
            threshold,
            maximumHeartRate,
            restingHeartRate,
            zoneSportType,
            zones.map { Zone(it.label, it.maximum, it.minimum) }
    )
}
