package com.valrevio.trainingpeaks.core.rxdatamodel

import com.valrevio.trainingpeaks.workout.model.detaildata.WorkoutDetailData
import io.reactivex.functions.Function

/**
 * Filters the peaks of a workout's detail data before it is cached. The detail data model holds
 * no peaks yet, so the data passes unchanged.
 */
class PeaksFilter : Function<WorkoutDetailData, WorkoutDetailData> {
    override fun apply(workoutDetailData: WorkoutDetailData): WorkoutDetailData = workoutDetailData
}
