package com.valrevio.tpapi.rest.reporting

/**
 * One period of the workout summary report, from its first day: the workouts' completed and
 * planned hours, meters, TSS, elevation, calories and kilojoules summed, and their mean intensity
 * and efficiency factors.
 */
class WorkoutSummaryDto(
    val workoutDay: String,
    val totalTimeActual: Double?,
    val totalTimePlanned: Double?,
    val distanceActual: Double?,
    val distancePlanned: Double?,
    val tssActual: Double?,
    val tssPlanned: Double?,
    val ifActual: Double?,
    val ifPlanned: Double?,
    val efActual: Double?,
    val elevationGainActual: Double?,
    val elevationGainPlanned: Double?,
    val elevationLossActual: Double?,
    val caloriesActual: Double?,
    val caloriesPlanned: Double?,
    val energyActual: Double?,
    val energyPlanned: Double?,
)
