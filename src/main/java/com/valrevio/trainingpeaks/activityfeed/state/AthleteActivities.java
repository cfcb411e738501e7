/*
 * Holds one athlete's feed state: the load type, the selected date, a date interval, the user and
 * athlete, and the per-day activity list. The with-methods change the instance in place and return
 * it for chaining. createFrom starts a new instance and fills it with the same values.
 */
package com.valrevio.trainingpeaks.activityfeed.state;

import com.valrevio.trainingpeaks.core.model.DayActivities;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Value class to wrap the activities for an athlete along with attributes necessary
 * to access the activity and manage updates to and from the service
 */
final class AthleteActivities {
    private LoadType loadType;
    private LocalDate selectedDate;
    private LocalDateInterval differenceDates;
    private User user;
    private Athlete athlete;
    private ArrayList<DayActivities> activities;

    /**
     * The state must not be null, since its fields are read directly. Fields are copied by
     * reference, so the copy shares the activities list and the other objects with the source, and
     * a change to the list through either shows in both.
     */
    public static AthleteActivities createFrom(AthleteActivities state) {
        return new AthleteActivities()
                .withLoadType(state.loadType)
                .withSelectedDate(state.selectedDate)
                .withDifferenceDates(state.differenceDates)
                .withUser(state.user)
                .withAthlete(state.athlete)
                .withActivities(state.activities);
    }

    // region Getters
    public LoadType loadType() {
        return loadType;
    }

    public LocalDate selectedDate() {
        return selectedDate;
    }

    public LocalDateInterval differenceDates() {
        return differenceDates;
    }

    public User user() {
        return user;
    }

    public Athlete athlete() {
        return athlete;
    }

    /**
     * Returns the stored list itself, which is null until withActivities sets it.
     */
    public ArrayList<DayActivities> getActivities() {
        return activities;
    }
    // endregion

    // region Builder like functions
    public AthleteActivities withLoadType(LoadType loadType) {
        this.loadType = loadType;
        return this;
    }

    public AthleteActivities withSelectedDate(LocalDate selectedDate) {
        this.selectedDate = selectedDate;
        return this;
    }

    public AthleteActivities withDifferenceDates(LocalDateInterval differenceDates) {
        this.differenceDates = differenceDates;
        return this;
    }

    public AthleteActivities withUser(User user) {
        this.user = user;
        return this;
    }

    public AthleteActivities withAthlete(Athlete athlete) {
        this.athlete = athlete;
        return this;
    }

    /**
     * The list is stored without copying, so a caller still holding it can change what
     * getActivities returns.
     */
    public AthleteActivities withActivities(ArrayList<DayActivities> activities) {
        this.activities = activities;
        return this;
    }
    // endregion
}
