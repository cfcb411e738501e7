/*
 * Create request carrying the athlete id and the new list DTO, typed with AthleteGoalListDto.
 */
package com.valrevio.common.tpdatasources.athletegoals

data class CreateAthleteGoalListNetwork(val athleteId: Int, val newGoalListDto: AthleteGoalListDto) : AthleteGoalsNetworkRequest<AthleteGoalListDto>()
