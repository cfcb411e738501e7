package com.valrevio.common.tprepos.api.athletegoals

/**
 * Request to create the given goal list for an athlete, returning an AthleteGoalList.
 */
internal data class CreateAthleteGoalList(
        val athleteId: Int,
        val newGoalList: AthleteGoalList
) : AthleteGoalsRequest<AthleteGoalList>()
