/*
 * Both comment events build the same two-property map and post it through the shared Analytics
 * bus, differing only in the event name.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Analytics of workout comments: a comment added to or removed from a workout, by an athlete or a
 * coach.
 */
public class CommentAnalytics {
    private final Analytics analytics;

    @Inject
    public CommentAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public void postAddCommentEvent(Workout workout, boolean isAthlete) {
        analytics.post(new AnalyticsEvent("AddWorkoutComment", properties(workout, isAthlete)));
    }

    public void postRemoveCommentEvent(Workout workout, boolean isAthlete) {
        analytics.post(new AnalyticsEvent("RemoveWorkoutComment", properties(workout, isAthlete)));
    }

    /**
     * sportType is the enum constant's name, so workout.getSportType() must be non-null. userType
     * is a fixed lowercase string rather than a UserType name; for example, isAthlete false gives
     * "coach".
     */
    private static Map<String, Object> properties(Workout workout, boolean isAthlete) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("sportType", workout.getSportType().name());
        properties.put("userType", isAthlete ? "athlete" : "coach");
        return properties;
    }
}
