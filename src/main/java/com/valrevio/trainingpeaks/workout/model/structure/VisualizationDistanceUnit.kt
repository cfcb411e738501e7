/*
 * Display distance units used by Length and Structure, each pairing a DistanceConversion with a
 * private abbreviation string resource.
 */
package com.valrevio.trainingpeaks.workout.model.structure

import com.valrevio.trainingpeaks.R
import com.valrevio.common.models.converters.DistanceConversion

enum class VisualizationDistanceUnit(
    val distanceConversion: DistanceConversion,
    private val unitName: Int
) {
    /**
     * Each of the four constants maps to a distinct DistanceConversion.
     */
    Mile(DistanceConversion.MILES, R.string.mi),
    Kilometer(DistanceConversion.KILOMETERS, R.string.km),
    Meter(DistanceConversion.METERS, R.string.m),
    Yard(DistanceConversion.YARDS, R.string.yds)
}
