package com.valrevio.common.tprepos.api.athletegoals

/**
 * Request for one goal list of an athlete by its id; the result type is non-null.
 */
internal data class GetAthleteGoalList(
        val athleteId: Int,
        val goalListId: Int
) : AthleteGoalsRequest<AthleteGoalList>()
