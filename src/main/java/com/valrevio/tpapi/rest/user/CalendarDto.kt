/*
 * Holds one user's calendar display settings as a fixed value: which sections show, how compliance
 * dimensions are ordered, an optional focused event and layout lists.
 */
package com.valrevio.tpapi.rest.user

import com.valrevio.trainingpeaks.core.models.ComplianceDimension

/**
 * As a plain class, two instances with equal settings are still unequal.
 */
class CalendarDto(
        val showSummary: Boolean,
        val showWorkouts: Boolean,
        val showNutrition: Boolean,
        val showMetrics: Boolean,
        val showFitnessFormFatigue: Boolean,
        val showComplianceColoring: Boolean,
        val orderComplianceBy: List<ComplianceDimension>,
        val focusEventId: Int?,
        val workoutLabelLayout: List<Int>,
        val weekSummaryAtpLayout: List<Int>
)
