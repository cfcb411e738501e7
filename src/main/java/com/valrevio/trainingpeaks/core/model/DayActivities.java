/*
 * Holds one day's activities in a TreeSet ordered by ActivityComparator, so iteration yields them
 * grouped by activity type and then by workout order or time. add and addAll insert through the
 * comparator, while remove finds its target by id and type instead. The date is fixed at
 * construction and alone supplies the hash code.
 */
package com.valrevio.trainingpeaks.core.model;

import com.valrevio.trainingpeaks.activityfeed.model.ActivityType;
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity;
import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.joda.time.LocalDate;

public class DayActivities implements Iterable<IBaseActivity> {

    private final TreeSet<IBaseActivity> activities;
    private final LocalDate date;

    public DayActivities(LocalDate date) {
        // The comparator sets both order and identity: an activity that compares as 0 to one
        // already held is not stored, and add returns false.
        activities = new TreeSet<>(new ActivityComparator());
        this.date = date;
    }

    public LocalDate getDate() {
        return date;
    }

    public boolean isEmpty() {
        return activities.isEmpty();
    }

    public int size() {
        return activities.size();
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public Iterator<IBaseActivity> iterator() {
        return activities.iterator();
    }

    public synchronized boolean add(IBaseActivity activity) {
        return activities.add(activity);
    }

    public synchronized boolean addAll(List<? extends IBaseActivity> collection) {
        return activities.addAll(collection);
    }

    /**
     * Linear scan matching on activity id and type rather than on the comparator, so a different
     * instance with the same id and type still removes the stored one; only the first match goes.
     */
    public synchronized boolean remove(IBaseActivity activity) {
        Iterator<IBaseActivity> iterator = activities.iterator();
        while (iterator.hasNext()) {
            IBaseActivity candidate = iterator.next();
            if (candidate.getActivityId() == activity.getActivityId() && candidate.getActivityType() == activity.getActivityType()) {
                iterator.remove();
                return true;
            }
        }
        return false;
    }

    private class ActivityComparator implements Comparator<IBaseActivity> {
        @Override
        public int compare(IBaseActivity o1, IBaseActivity o2) {
            // compare activity type first
            int typeOrder = o1.getActivityType().compareOrder(o2.getActivityType());
            // Different type orders decide at once, so the workout checks below run only when
            // compareOrder ties the two types.
            if (typeOrder != 0)
                return typeOrder;

            // if both workouts, compare workout order
            if (o1.getActivityType() == ActivityType.Workout && o2.getActivityType() == ActivityType.Workout)
                return ((Workout) o1).compareOrder((Workout) o2);

            // if only one workout, and it's planned, make it last
            else if (o1.getActivityType() == ActivityType.Workout && !((Workout) o1).hasCompletedData())
                return 1;
            else if (o2.getActivityType() == ActivityType.Workout && !((Workout) o2).hasCompletedData())
                return -1;

            // same activity type, compare values (time)
            int compareTime = o1.getActivityDateTime().compareTo(o2.getActivityDateTime());
            // Equal times fall back to the id difference: ids 7 and 3 give 4, so the activity with
            // id 7 sorts after the one with id 3.
            return compareTime == 0 ? (o1.getActivityId() - o2.getActivityId()) : compareTime;
        }
    }
}
