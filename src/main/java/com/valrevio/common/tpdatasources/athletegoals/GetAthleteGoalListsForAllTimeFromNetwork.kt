/*
 * Fetch request keyed only by athlete id, typed with a list of goal list DTOs.
 */
package com.valrevio.common.tpdatasources.athletegoals

data class GetAthleteGoalListsForAllTimeFromNetwork(val athleteId: Int) : AthleteGoalsNetworkRequest<List<AthleteGoalListDto>>()
