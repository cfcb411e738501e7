package com.valrevio.common.tpdatasources.athletegoals

/**
 * Replaces the list goalListId of the athlete with updatedGoalListDto; the result is the list as
 * stored.
 */
data class UpdateAthleteGoalListNetwork(val athleteId: Int, val goalListId: Int, val updatedGoalListDto: AthleteGoalListDto) : AthleteGoalsNetworkRequest<AthleteGoalListDto>()
