package com.valrevio.tpapi.rest.reporting

import com.valrevio.tpapi.rest.workout.SportTypeDto

/** One entry of the fitness summary report: a sport's hours, meters and TSS, completed and planned. */
class FitnessSummaryDto(
    val workoutTypeValueId: SportTypeDto,
    val totalTimeActual: Double?,
    val totalTimePlanned: Double?,
    val distanceActual: Double?,
    val distancePlanned: Double?,
    val tssActual: Double?,
    val tssPlanned: Double?,
)
