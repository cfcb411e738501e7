package com.valrevio.trainingpeaks.dashboard.settings.model;

import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;

/**
 * The value a fitness summary chart shows per sport, with the workout data type that formats it.
 */
public enum FitnessType {
    TotalTimeActual(WorkoutDataType.Duration),
    TotalTimePlanned(WorkoutDataType.Duration),
    DistanceActual(WorkoutDataType.Distance),
    DistancePlanned(WorkoutDataType.Distance),
    TssActual(WorkoutDataType.TSS),
    TssPlanned(WorkoutDataType.TSS);

    private final WorkoutDataType workoutDataType;

    FitnessType(WorkoutDataType workoutDataType) {
        this.workoutDataType = workoutDataType;
    }

    public WorkoutDataType getWorkoutDataType() {
        return workoutDataType;
    }
}
