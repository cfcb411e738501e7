package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

/**
 * Which way a performance metric (fitness, fatigue or form) went over a week.
 */
public enum PmcTrendDirection {
    Up,
    Down,
    Flat;

    public static PmcTrendDirection of(final double start, final double end) {
        // Values are shown rounded to whole numbers, so a change below one point reads as flat.
        if (Math.round(end) > Math.round(start)) {
            return Up;
        }
        return Math.round(end) < Math.round(start) ? Down : Flat;
    }
}
