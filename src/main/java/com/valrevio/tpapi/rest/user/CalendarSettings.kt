/*
 * Calendar display options: which sections to show, the order of compliance coloring by duration,
 * distance or TSS, an optional focus event, and the layout lists. Of all these values, only
 * showComplianceColoring can change after construction.
 */
package com.valrevio.tpapi.rest.user

class CalendarSettings(val showSummary: Boolean,
                       val showWorkouts: Boolean,
                       val showNutrition: Boolean,
                       val showMetrics: Boolean,
                       val showFitnessFormFatigue: Boolean,
                       var showComplianceColoring: Boolean,
                       val orderComplianceBy: List<ComplianceType>,
                       val focusEventId: Int?,
                       val workoutLabelLayout: List<Int>,
                       val weekSummaryAtpLayout: List<Int>)
