package com.valrevio.trainingpeaks.athleteevent.model

import java.io.Serializable

/** One leg of an event: its sport, its distance in meters and its duration in hours, each optional. */
class AthleteEventLeg(
    var legType: AthleteEventLegType = AthleteEventLegType.Total,
    var distance: Double? = null,
    var duration: Double? = null
) : Serializable {
    fun withLegType(legType: AthleteEventLegType) = apply { this.legType = legType }
}
