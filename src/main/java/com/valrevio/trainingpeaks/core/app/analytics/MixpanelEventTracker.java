/*
 * Sends Mixpanel events from three sources. Starts of six chosen activities become "View" plus a
 * screen name. MixpanelEvent objects from Analytics are tracked with their properties, plus
 * workout fields when a workout is attached. Selected activity-feed items become view events
 * chosen by item type. All three subscriptions sit in one CompositeDisposable that finalize
 * clears, and sending runs on the io scheduler.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.trainingpeaks.activityfeed.model.IBaseActivity;
import com.valrevio.trainingpeaks.additem.AddItemActivity;
import com.valrevio.trainingpeaks.athletelist.activity.AthleteListActivity;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleType;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibrariesActivity;
import com.valrevio.trainingpeaks.exerciselibrary.ExerciseLibraryItemsActivity;
import com.valrevio.trainingpeaks.settings.activity.SettingsActivity;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.view.activity.PublicFileViewerActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.joda.time.LocalDate;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends Mixpanel analytics events for selected screens, for app events
 * and for selected activity feed items.
 *
 * Only a few targeted workout properties are sent along with workout events.
 */
public class MixpanelEventTracker {

    /**
     * Passed as the extra properties for workout views from the feed, so those events carry only
     * the workout fields.
     */
    private static final Map<String, Object> emptyProperties = new HashMap<>();

    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    private final MixpanelAPI mixpanel;
    private final ILog logger;

    MixpanelEventTracker(
            Analytics analytics,
            RxActivityLifecycle rxActivityLifecycle,
            MixpanelAPI mixpanel,
            ILog logger) {

        this.mixpanel = mixpanel;
        this.logger = logger;

        // Simple class names of the activities whose launch is tracked; getMixpanelName maps the
        // same six names, so the two lists must change together.
        SortedSet<String> customTrackingAtLaunch = new TreeSet<>();
        customTrackingAtLaunch.add(SettingsActivity.class.getSimpleName());
        customTrackingAtLaunch.add(AthleteListActivity.class.getSimpleName());
        customTrackingAtLaunch.add(ExerciseLibrariesActivity.class.getSimpleName());
        customTrackingAtLaunch.add(ExerciseLibraryItemsActivity.class.getSimpleName());
        customTrackingAtLaunch.add(AddItemActivity.class.getSimpleName());
        customTrackingAtLaunch.add(PublicFileViewerActivity.class.getSimpleName());


        // Back-to-back starts of one tracked activity send one event: Settings, Settings,
        // AthleteList gives "ViewSettings" then "ViewAthleteList". Untracked activities are
        // filtered out before distinctUntilChanged, so Settings, an untracked screen, then
        // Settings still sends once.
        rxDisposable.add(
                rxActivityLifecycle.observeActivityLifecycle()
                        .filter(e -> e.getLifecycleType() == LifecycleType.Started)
                        .filter(e -> customTrackingAtLaunch.contains(e.getActivityName()))
                        .distinctUntilChanged(LifecycleEvent::getActivityName)
                        .observeOn(Schedulers.io())
                        .subscribe(e -> mixpanel.track("View" + getMixpanelName(e.getActivityName()))));


        // onBackpressureDrop drops events that arrive while the sender has not asked for more.
        rxDisposable.add(
            analytics.observeMixpanelEvents()
                .onBackpressureDrop()
                .observeOn(Schedulers.io())
                .subscribe(e -> trackMixpanelEvent(e)));

        rxDisposable.add(
                analytics.observeBaseActivitySelectedEvents()
                .onBackpressureDrop()
                .observeOn(Schedulers.io())
                .subscribe(i -> trackBaseActivityEvent(i)));
    }

    @Override
    protected void finalize() throws Throwable {
        rxDisposable.clear();
        super.finalize();
    }

    // Maps an activity's simple class name to its Mixpanel screen name
    private String getMixpanelName(String activityName) {
        if (SettingsActivity.class.getSimpleName().equals(activityName)) {
            return "Settings";
        } else if (AthleteListActivity.class.getSimpleName().equals(activityName)) {
            return "AthleteList";
        } else if (ExerciseLibrariesActivity.class.getSimpleName().equals(activityName)) {
            return "ExerciseLibraries";
        } else if (ExerciseLibraryItemsActivity.class.getSimpleName().equals(activityName)) {
            return "ExerciseLibraryItems";
        } else if (AddItemActivity.class.getSimpleName().equals(activityName)) {
            return "AddItem";
        } else if (PublicFileViewerActivity.class.getSimpleName().equals(activityName)) {
            return "PublicWorkout";
        } else {
            return activityName;
        }
    }

    /**
     * With a workout, the additional properties are merged with workout fields into a JSONObject;
     * without one, the map is sent as it is through trackMap.
     */
    private void trackMixpanelEvent(MixpanelEvent event) {
        if (event.getWorkout() != null) {
            trackMixpanelWorkoutEvent(
                    event.getEventName(),
                    event.getWorkout(),
                    event.getAdditionalProperties());
        } else {
            mixpanel.trackMap(event.getEventName(), event.getAdditionalProperties());
        }
    }

    /**
     * A Workout-type item must be a Workout instance for the cast to succeed; activity types not
     * listed in the switch send nothing.
     */
    private void trackBaseActivityEvent(IBaseActivity activity) {
        switch (activity.getActivityType()) {
            case Workout:
                trackMixpanelWorkoutEvent("ViewWorkout", (Workout)activity, emptyProperties);
                break;
            case Metric:
                mixpanel.track("ViewMetric");
                break;
            case Nutrition:
                mixpanel.track("ViewNutrition");
                break;
            case AthleteEvent:
                mixpanel.track("ViewEvent");
                break;
        }
    }

    /**
     * The properties start from the given map, and if appending workout fields fails, the event is
     * still sent with whatever fields were put before the failure.
     */
    private void trackMixpanelWorkoutEvent(
            String eventName,
            Workout loadedWorkout,
            Map<String, Object> additionalProperties) {

        JSONObject workoutProperties = new JSONObject(additionalProperties);
        try { appendWorkout(loadedWorkout, workoutProperties); }
        catch (JSONException ex) {
            logger.e(ex, "Error appending workout view properties");
        }
        mixpanel.track(eventName, workoutProperties);
    }

    // Only a few selected workout fields are sent
    private void appendWorkout(Workout loadedWorkout, JSONObject root) throws JSONException {
        // isFuture compares only the date part with today's date, so a workout later today does
        // not count as a future workout.
        boolean isPlanned = loadedWorkout.hasPlannedData();
        boolean isFuture = loadedWorkout
                .getActivityDateTime()
                .toLocalDate()
                .isAfter(LocalDate.now());

        root.put("workoutId", loadedWorkout.getWorkoutId());
        root.put("hasPlannedValues", isPlanned);
        root.put("isFutureWorkout", isFuture);
        // The sport type is stored by its enum name.
        root.put("workoutType", loadedWorkout.getSportType().name());
        root.put("personalRecordsCount", loadedWorkout.getPersonalRecordCount());
    }
}
