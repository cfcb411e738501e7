package com.valrevio.common.tprepos.api.athletegoals

/**
 * Request to delete one goal list of an athlete; it yields Unit rather than data.
 */
internal data class DeleteAthleteGoalList(
        val athleteId: Int,
        val goalListId: Int
) : AthleteGoalsRequest<Unit>()
