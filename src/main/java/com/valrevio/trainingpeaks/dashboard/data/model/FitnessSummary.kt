package com.valrevio.trainingpeaks.dashboard.data.model

import com.valrevio.trainingpeaks.workout.model.SportType

/**
 * One sport's share of an athlete's fitness summary: hours, meters and TSS, completed and planned.
 * The totals record of a summary has no sport.
 */
class FitnessSummary(
    val sportType: SportType?,
    val totalTimeActual: Double,
    val totalTimePlanned: Double,
    val distanceActual: Double,
    val distancePlanned: Double,
    val tssActual: Double,
    val tssPlanned: Double,
)
