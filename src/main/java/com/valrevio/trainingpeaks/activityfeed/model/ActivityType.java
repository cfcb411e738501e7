/*
 * Lists the kinds of feed activity, each with a display string resource. It also gives an ordering
 * in which athlete events come first, nutrition comes last and the other kinds tie between them.
 */
package com.valrevio.trainingpeaks.activityfeed.model;

import androidx.annotation.StringRes;

import com.valrevio.trainingpeaks.R;

public enum ActivityType {
    Workout(R.string.workout),
    Metric(R.string.metric),
    Nutrition(R.string.nutrition),
    AthleteEvent(R.string.event),
    Goal(R.string.goal);

    @StringRes
    private int name;

    ActivityType(@StringRes int name) {
        this.name = name;
    }

    /**
     * Returns negative, zero or positive like a comparator, for example
     * Workout.compareOrder(Nutrition) is -1 and Goal.compareOrder(Metric) is 0.
     */
    public int compareOrder(ActivityType otherType) {
        switch (this) {
            case Metric:
            case Workout:
            case Goal:
                if(otherType == Nutrition) return -1;
                else if(otherType == AthleteEvent) return 1;
                else return 0;

            case Nutrition:
                if(otherType == Nutrition) return 0;
                else return 1;

            case AthleteEvent:
                if(otherType == AthleteEvent) return 0;
                else return -1;

            // Any other type lands here and always returns 0.
            default:
                return 0;
        }
    }
}
