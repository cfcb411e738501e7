/*
 * Gathers one week as its data is read in: day summaries keyed by date in insertion order, the
 * week's workouts, and a count per compliance category. updateComplianceCount raises that count by
 * one on each call, starting from zero.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary

import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCategory
import com.valrevio.trainingpeaks.workout.model.Workout
import org.joda.time.LocalDate
import java.util.EnumMap

/** One week of the athlete home's weekly summary: its days, workouts and compliance counts. */
class WeekSummary(val weekStartDate: LocalDate) {
    private val daySummaries = LinkedHashMap<LocalDate, DaySummary>()
    val workouts = mutableListOf<Workout>()
    val complianceCounts = EnumMap<ComplianceCategory, Int>(ComplianceCategory::class.java)

    fun addEmptyDaySummary(daySummary: DaySummary) {
        daySummaries[daySummary.day] = daySummary
    }

    /**
     * getValue throws NoSuchElementException for a day that was never added.
     */
    fun getDaySummary(day: LocalDate): DaySummary = daySummaries.getValue(day)

    fun addWorkout(workout: Workout) {
        workouts.add(workout)
    }

    fun updateComplianceCount(complianceCategory: ComplianceCategory) {
        complianceCounts[complianceCategory] = (complianceCounts[complianceCategory] ?: 0) + 1
    }
}
