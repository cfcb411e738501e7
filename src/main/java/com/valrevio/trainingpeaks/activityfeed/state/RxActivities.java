/*
 * Merges batches of activities into one DayActivities per date, kept in a map sorted by ascending
 * date, and tracks the widest date range added so far. Each write runs under a lock on the map and
 * drops the cached list. getActivitiesAsList rebuilds the list from the map, in date order, only
 * when it has been dropped.
 */
package com.valrevio.trainingpeaks.activityfeed.state;

import androidx.databinding.ObservableArrayList;

import com.valrevio.trainingpeaks.activityfeed.model.Activities;
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity;
import com.valrevio.trainingpeaks.core.model.DayActivities;
import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;

/**
 * Used to hold all the activities and normalize them into their date ranges
 */
public class RxActivities {

    /**
     * Cached snapshot of the map's values, set to null by every write so the next read rebuilds
     * it.
     */
    private ObservableArrayList<DayActivities> activitiesList;

    // used to keep track of the current range of dates they belong to
    private LocalDateInterval activityDates;

    // used to fast lookup the activities for a date
    private final Map<LocalDate, DayActivities> activities = new TreeMap<>(LocalDate::compareTo);

    public RxActivities() {

    }

    public void clear() {
        synchronized (activities) {
            activitiesList = null;
            activityDates = null;
            activities.clear();
        }
    }

    public LocalDateInterval getActivityDates() {
        return activityDates;
    }

    /**
     * For example, adding a range from day 5 to day 10 and then one from day 1 to day 7 leaves
     * activityDates running from day 1 to day 10.
     */
    public void addActivities(LocalDateInterval dateRange, Activities workoutsActivities) {

        synchronized (activities) {
            activitiesList = null;

            // did we have a range set?
            if (activityDates == null) {
                // On the first call the range is taken as given, so the widening checks below
                // compare it with itself and change nothing.
                activityDates = dateRange;
            }

            // make the range sticky to the widest range
            if (activityDates.getStart().isAfter(dateRange.getStart())) {
                activityDates = new LocalDateInterval(dateRange.getStart(), activityDates.getEnd());
            }

            if(activityDates.getEnd().isBefore(dateRange.getEnd())) {
                activityDates = new LocalDateInterval(activityDates.getStart(), dateRange.getEnd());
            }

            // make sure every day in the range has an entry, even when it has no activities
            for (LocalDate date : dateRange) {
                if (activities.get(date) == null) {
                    activities.put(date, new DayActivities(date));
                }
            }

            addAllActivities(workoutsActivities.getWorkouts());
            addAllActivities(workoutsActivities.getMetrics());
            addAllActivities(workoutsActivities.getNutrition());
            addAllActivities(workoutsActivities.getAthleteEvents());
        }
    }

    private void addAllActivities(List<? extends IBaseActivity> workouts) {
        for (IBaseActivity w : workouts) {
            addActivityInternal(w);
        }
    }

    private void addActivityInternal(IBaseActivity w) {

        // This can only be true when updateActivity runs before any addActivities call, and the
        // activity is then dropped.
        if (activityDates == null) {
            return;
        }

        LocalDate workoutDate = w.getActivityDateTime().toLocalDate();

        DayActivities activityList = activities.get(workoutDate);
        // An activity dated outside every range added so far still gets its own day entry, but
        // activityDates is not widened to cover it.
        if (activityList == null) {
            activityList = new DayActivities(workoutDate);
            activities.put(workoutDate, activityList);
        }

        activityList.add(w);
    }

    public boolean removeActivity(IBaseActivity p) {

        boolean wasRemoved = false;
        synchronized (activities) {
            activitiesList = null;
            wasRemoved = removeActivityInternal(p);
        }

        return wasRemoved;
    }

    private boolean removeActivityInternal(IBaseActivity p) {
        DayActivities activityList = activities.get(p.getActivityDateTime().toLocalDate());

        if(activityList != null) {
            return activityList.remove(p);
        }

        return false;
    }

    /**
     * Every day is searched, not only the day of the activity's current date, and the search stops
     * at the first day that removes it.
     */
    private void removeActivityById(IBaseActivity p) {
        for(DayActivities dayActivities : activities.values()) {
            if(dayActivities.remove(p)) {
                break;
            }
        }
    }

    /**
     * Removing before re-adding puts the activity under the day of its current date.
     */
    public void updateActivity(IBaseActivity a) {
        synchronized (activities) {
            activitiesList = null;
            removeActivityById(a);
            addActivityInternal(a);
        }
    }

    /**
     * The same list instance is returned until a write or clear drops it. Writes replace the cache
     * instead of updating a list already handed out, though the DayActivities inside that list are
     * still shared.
     */
    public ObservableArrayList<DayActivities> getActivitiesAsList() {

        synchronized (activities) {
            if (activitiesList == null) {
                activitiesList = new ObservableArrayList<>();
                activitiesList.addAll(activities.values());
            }
        }

        return activitiesList;
    }
}
