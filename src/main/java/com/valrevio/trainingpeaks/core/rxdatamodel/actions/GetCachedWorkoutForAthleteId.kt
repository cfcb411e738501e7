/*
 * Request for the cached Workout of one athlete; requests with equal ids compare equal.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.actions

import com.valrevio.common.core.actions.TpRequest
import com.valrevio.trainingpeaks.workout.model.Workout

data class GetCachedWorkoutForAthleteId(
        val athleteId: Int
) : TpRequest<Workout, Nothing>()
