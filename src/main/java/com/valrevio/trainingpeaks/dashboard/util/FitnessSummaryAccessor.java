/*
 * Maps a fitness type to a lambda that reads the matching completed or planned total from a
 * fitness summary record, so a caller picks the value once and applies it to each record.
 */
package com.valrevio.trainingpeaks.dashboard.util;

import com.valrevio.trainingpeaks.dashboard.settings.model.FitnessType;

/** The accessor of a fitness summary record's value for each fitness type. */
public final class FitnessSummaryAccessor {

    private FitnessSummaryAccessor() {
    }

    public static IFitnessSummaryAccessor get(FitnessType fitnessType) {
        switch (fitnessType) {
            case TotalTimePlanned:
                return summary -> summary.getTotalTimePlanned();
            case DistanceActual:
                return summary -> summary.getDistanceActual();
            case DistancePlanned:
                return summary -> summary.getDistancePlanned();
            case TssActual:
                return summary -> summary.getTssActual();
            case TssPlanned:
                return summary -> summary.getTssPlanned();
            // TotalTimeActual shares the default branch, so any type without its own case reads
            // completed time; a null fitnessType throws NullPointerException at the switch.
            case TotalTimeActual:
            default:
                return summary -> summary.getTotalTimeActual();
        }
    }
}
