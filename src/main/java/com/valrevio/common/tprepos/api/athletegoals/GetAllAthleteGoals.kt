package com.valrevio.common.tprepos.api.athletegoals

/**
 * Request for every goal list of one athlete, returned as a list.
 */
internal data class GetAllAthleteGoals(val athleteId: Int) : AthleteGoalsRequest<List<AthleteGoalList>>()
