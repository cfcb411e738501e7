/*
 * Delete request naming the athlete and goal list ids, typed with Unit.
 */
package com.valrevio.common.tpdatasources.athletegoals

data class DeleteAthleteGoalListNetwork(val athleteId: Int, val goalListId: Int) : AthleteGoalsNetworkRequest<Unit>()
