package com.valrevio.trainingpeaks.dashboard.util;

import com.valrevio.trainingpeaks.dashboard.data.model.WorkoutSummary;

/** Reads one value of a workout summary period; null where the period has none. */
public interface IWorkoutSummaryAccessor {
    Double getValue(WorkoutSummary workoutSummary);
}
