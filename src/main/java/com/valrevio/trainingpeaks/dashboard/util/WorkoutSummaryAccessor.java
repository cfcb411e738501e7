/*
 * Turns a summary data type into a lambda that reads either the planned or the completed value of
 * a workout summary period. A chart adapter can choose its series once and then apply the same
 * accessor to every period. The two factory methods match case for case except where a type has no
 * planned reader. Neither keeps state, and the class cannot be instantiated.
 */
package com.valrevio.trainingpeaks.dashboard.util;

import com.valrevio.trainingpeaks.dashboard.settings.model.SummaryDataType;

/** The accessors of a workout summary period's planned and completed value for each summary data type. */
public final class WorkoutSummaryAccessor {

    private WorkoutSummaryAccessor() {
    }

    /**
     * Kilojoules reads the energy field, not a field named after kilojoules. Duration and any type
     * without its own case fall to planned total time, and a null summaryDataType throws
     * NullPointerException at the switch.
     */
    public static IWorkoutSummaryAccessor getPlannedValueAccessor(SummaryDataType summaryDataType) {
        switch (summaryDataType) {
            case Distance:
                return summary -> summary.getDistancePlanned();
            case TSS:
                return summary -> summary.getTssPlanned();
            case IF:
                return summary -> summary.getIfPlanned();
            case ElevationGain:
                return summary -> summary.getElevationGainPlanned();
            case Calories:
                return summary -> summary.getCaloriesPlanned();
            case Kilojoules:
                return summary -> summary.getEnergyPlanned();
            case EF:
            // The returned accessor gives null for every period, which IWorkoutSummaryAccessor
            // allows, so callers must handle a null value.
            case ElevationLoss:
                // There is no planned efficiency factor or elevation loss.
                return summary -> null;
            case Duration:
            default:
                return summary -> summary.getTotalTimePlanned();
        }
    }

    /**
     * Unlike the planned side, EF and ElevationLoss have real readers here. Kilojoules again maps
     * to the energy field, and Duration and unmatched types default to completed total time.
     */
    public static IWorkoutSummaryAccessor getActualValueAccessor(SummaryDataType summaryDataType) {
        switch (summaryDataType) {
            case Distance:
                return summary -> summary.getDistanceActual();
            case TSS:
                return summary -> summary.getTssActual();
            case IF:
                return summary -> summary.getIfActual();
            case EF:
                return summary -> summary.getEfActual();
            case ElevationGain:
                return summary -> summary.getElevationGainActual();
            case ElevationLoss:
                return summary -> summary.getElevationLossActual();
            case Calories:
                return summary -> summary.getCaloriesActual();
            case Kilojoules:
                return summary -> summary.getEnergyActual();
            case Duration:
            default:
                return summary -> summary.getTotalTimeActual();
        }
    }
}
