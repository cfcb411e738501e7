/*
 * Holds one batch of activities split by kind: workouts, metrics, nutrition and athlete events.
 * Chainable with-methods replace a list and return the same instance.
 */
package com.valrevio.trainingpeaks.activityfeed.model;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.metrics.model.Metric;
import com.valrevio.trainingpeaks.nutrition.DailyNutrition;
import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.ArrayList;
import java.util.List;

/*
    This is used to get all the activities broken down into their subsets
 */
@SuppressWarnings("unused")
public class Activities {

    private List<Workout> workouts = new ArrayList<>();

    private List<Metric> metrics = new ArrayList<>();

    private List<DailyNutrition> nutrition = new ArrayList<>();

    /**
     * Unlike the other three lists this one starts null, so getAthleteEvents returns null until
     * withAthleteEvents is called.
     */
    private List<AthleteEvent> athleteEvents;

    public List<Workout> getWorkouts() {
        return workouts;
    }

    public List<Metric> getMetrics() {
        return metrics;
    }

    public List<DailyNutrition> getNutrition() {
        return nutrition;
    }

    public List<AthleteEvent> getAthleteEvents() {
        return athleteEvents;
    }

    /**
     * The given list is stored as is, so the caller's later changes show through the getter, and
     * passing null replaces the default empty list with null.
     */
    public Activities withNutrition(List<DailyNutrition> nutrition) {
        this.nutrition = nutrition;
        return this;
    }

    public Activities withAthleteEvents(List<AthleteEvent> athleteEvents) {
        this.athleteEvents = athleteEvents;
        return this;
    }

    public Activities withWorkouts(List<Workout> workouts) {
        this.workouts = workouts;
        return this;
    }

    public Activities withMetrics(List<Metric> metrics) {
        this.metrics = metrics;
        return this;
    }
}
