/*
 * Turns app activity into named analytics events sent through AnalyticsProvider. The constructor
 * subscribes to three streams: activity starts, general analytics events and calendar item
 * selections. Each handler runs on the io scheduler, so provider calls happen off the emitting
 * thread. Screen starts become "View" plus a short screen name, and calendar selections become
 * ViewWorkout, ViewMetric or ViewEvent. Any event that carries a workout gains the same five
 * workout properties, and all subscriptions share one CompositeDisposable for the object's
 * lifetime.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.valrevio.common.models.data.athletedateactivities.CalendarItem;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.core.app.analytics.provider.AnalyticsProvider;
import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.joda.time.LocalDate;

@Singleton
public class AnalyticsEventTracker
{
    private static final String PROP_HAS_PLANNED_VALUES = "hasPlannedValues";
    private static final String PROP_IS_FUTURE_WORKOUT = "isFutureWorkout";
    private static final String PROP_WORKOUT_TYPE = "workoutType";
    private static final String PROP_PERSONAL_RECORDS_COUNT = "personalRecordsCount";
    private static final String PROP_WORKOUT_ID = "workoutId";
    /**
     * Shared by every calendar workout event; trackAnalyticsWorkoutEvent copies it before adding
     * keys, so it stays empty.
     */
    private static final Map<String, Object> emptyProperties = new HashMap<>();
    private final AnalyticsProvider analyticsProvider;
    /**
     * Holds the three subscriptions made in the constructor so they can be disposed together.
     */
    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    @Inject
    AnalyticsEventTracker(Analytics analytics,
                          RxActivityLifecycle activityLifecycle,
                          AnalyticsProvider analyticsProvider)
    {
        this.analyticsProvider = analyticsProvider;

        // Only starts of these screens are reported, and each name here has a matching short name
        // in getAnalyticsName.
        TreeSet<String> trackedActivities = new TreeSet<>();
        trackedActivities.add("SettingsActivity");
        trackedActivities.add("AthleteListActivity");
        trackedActivities.add("AddItemActivity");
        trackedActivities.add("PublicFileViewerActivity");

        // Because untracked screens are filtered out before distinctUntilChanged, opening
        // Settings, then an untracked screen, then Settings again reports ViewSettings only once.
        rxDisposable.add(
                activityLifecycle.observeActivityLifecycle()
                                 .filter(lifecycleEvent -> lifecycleEvent.getLifecycleEvent() == LifecycleEvent.OnStart)
                                 .filter(lifecycleEvent -> trackedActivities.contains(lifecycleEvent.getActivityClassSimpleName()))
                                 .distinctUntilChanged(ActivityLifecycleEvent::getActivityClassSimpleName)
                                 .observeOn(Schedulers.io())
                                 .subscribe(this::trackActivityEvent)
        );

        // Events that arrive faster than the io thread handles them are discarded instead of
        // buffered.
        rxDisposable.add(
                analytics.observeAnalyticsEvents()
                         .onBackpressureDrop()
                         .observeOn(Schedulers.io())
                         .subscribe(this::trackAnalyticsEvent)
        );

        // Selections are dropped under backpressure in the same way as general analytics events.
        rxDisposable.add(
                analytics.observeCalendarItemSelectedEvents()
                         .onBackpressureDrop()
                         .observeOn(Schedulers.io())
                         .subscribe(this::trackCalendarItemEvent)
        );
    }

    @Override
    protected void finalize() throws Throwable
    {
        // Disposes every subscription held in rxDisposable when the instance is finalized.
        rxDisposable.clear();
        super.finalize();
    }

    /**
     * Maps a screen class name to its event suffix, and unknown names pass through unchanged, so
     * "AddItemActivity" gives "AddItem" and "FooActivity" stays "FooActivity".
     */
    private String getAnalyticsName(String activityClassSimpleName)
    {
        if ("SettingsActivity".equals(activityClassSimpleName))
            return "Settings";

        if ("AthleteListActivity".equals(activityClassSimpleName))
            return "AthleteList";

        if ("AddItemActivity".equals(activityClassSimpleName))
            return "AddItem";

        if ("PublicFileViewerActivity".equals(activityClassSimpleName))
            return "PublicWorkout";

        return activityClassSimpleName;
    }

    private void trackActivityEvent(ActivityLifecycleEvent event)
    {
        if (analyticsProvider == null)
            return;

        // For example, PublicFileViewerActivity produces the event name "ViewPublicWorkout".
        String eventName = "View" + getAnalyticsName(event.getActivityClassSimpleName());
        String sourceLocation = event.getSourceLocation();

        // The "Source Location" property is added only when the event carries one; otherwise the
        // event is sent with no properties.
        if (sourceLocation != null)
        {
            Map<String, Object> properties = new HashMap<>();
            properties.put("Source Location", sourceLocation);
            analyticsProvider.track(eventName, properties);
        }
        else
        {
            analyticsProvider.track(eventName);
        }
    }

    private void trackAnalyticsEvent(AnalyticsEvent event)
    {
        if (analyticsProvider == null)
            return;

        // Events that carry a workout get the workout properties merged into their additional
        // properties.
        if (event.getWorkout() != null)
            trackAnalyticsWorkoutEvent(event.getEventName(), event.getWorkout(), event.getAdditionalProperties());
        else
            analyticsProvider.track(event.getEventName(), event.getAdditionalProperties());
    }

    private void trackCalendarItemEvent(CalendarItem calendarItem)
    {
        if (analyticsProvider == null)
            return;

        // Calendar item types other than these three fall through and send nothing.
        switch (calendarItem.getType())
        {
            case Workout:
                // The cast relies on an item of type Workout being a Workout instance.
                trackAnalyticsWorkoutEvent("ViewWorkout", (Workout) calendarItem, emptyProperties);
                break;
            case Metric:
                analyticsProvider.track("ViewMetric");
                break;
            case AthleteEvent:
                analyticsProvider.track("ViewEvent");
                break;
        }
    }

    private void trackAnalyticsWorkoutEvent(String name, Workout workout, Map<String, Object> additionalProperties)
    {
        // Copies the caller's map so it is never modified; a null map starts empty, and the five
        // workout keys below overwrite any same-named keys in it.
        Map<String, Object> properties = (additionalProperties != null) ? new HashMap<>(additionalProperties) : new HashMap<>();

        properties.put(PROP_WORKOUT_ID, workout.getWorkoutId());
        properties.put(PROP_HAS_PLANNED_VALUES, workout.hasPlannedData());
        // The comparison is strictly after today, so a workout dated today reports false.
        properties.put(PROP_IS_FUTURE_WORKOUT, workout.getDate().isAfter(LocalDate.now()));
        properties.put(PROP_WORKOUT_TYPE, workout.getSportType().name());
        properties.put(PROP_PERSONAL_RECORDS_COUNT, workout.getPersonalRecordCount());

        analyticsProvider.track(name, properties);
    }
}
