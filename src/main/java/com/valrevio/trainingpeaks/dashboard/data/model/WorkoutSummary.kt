package com.valrevio.trainingpeaks.dashboard.data.model

import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryGroupBy

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

/**
 * One period of an athlete's workout summary, dated by a day of it: completed and planned values
 * (null where the report has none; a planned efficiency factor and elevation loss never exist).
 */
class WorkoutSummary(
    val workoutDay: LocalDate,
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
) {
    /** The first day of the summary's period: the day itself, its week's Monday or its month's first day. */
    fun getDay(groupBy: SummaryGroupBy): LocalDate = when (groupBy) {
        SummaryGroupBy.Day -> workoutDay
        SummaryGroupBy.Week -> workoutDay.withDayOfWeek(DateTimeConstants.MONDAY)
        SummaryGroupBy.Month -> workoutDay.withDayOfMonth(1)
    }
}
