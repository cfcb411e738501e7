package com.valrevio.common.tprepos.api.athletegoals

/**
 * Request to update the AthleteGoalList for the specified Athlete and AthleteGoalListId
 *
 * @property athleteId the athlete id for whom the athlete goal lists are being updated
 * @property goalListId the AthleteGoal list id representing the list that is being updated
 * @property updatedList the AthleteGoalList representing the data to perform the update
 */
data class UpdateAthleteGoalList(val athleteId: Int, val goalListId: Int, val updatedList: AthleteGoalList) : AthleteGoalsRequest<AthleteGoalList>()
