package com.valrevio.common.tprepos.api.athletegoals

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval

/**
 * Request to retrieve AthleteGoalList for the specified Athlete within the requested DateInterval
 *
 * @property athleteId the athlete id for whom the athlete goal lists are being retrieved
 * @property dateInterval the date interval upon which the requested athlete goal lists are being retrieved
 */
data class GetAthleteGoalsForDateInterval(val athleteId: Int, val dateInterval: LocalDateInterval) : AthleteGoalsRequest<List<AthleteGoalList>>()
