/*
 * Goal model with non-null ids, built from and turned back into AthleteGoalDto by the
 * AthleteGoalKt functions.
 */
package com.valrevio.common.tprepos.api.athletegoals

data class AthleteGoal(
        val id: Int,
        val athleteId: Int,
        val setByPersonId: Int,
        val complete: Boolean,
        val goalListId: Int,
        val sortOrder: Int,
        val stringValue: String
)
