/*
 * Goal list model whose target date is a date-only LocalDate, holding its goals.
 */
package com.valrevio.common.tprepos.api.athletegoals

import org.joda.time.LocalDate

data class AthleteGoalList(
        val id: Int,
        val athleteId: Int,
        val achieveBy: LocalDate,
        val title: String?,
        val goals: List<AthleteGoal>
)
