/*
 * Subscribes at construction to activity lifecycle events and keeps only those whose activity
 * simple name differs from the previous event's. On an io thread, it logs each kept event to crash
 * reporting and stores the name under last_activity.
 */
package com.valrevio.trainingpeaks.core.app;

import android.util.Log;

import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Logs activity lifecycle events to crash reporting and records the last activity name.
 */
public class CrashlyticsScreenViewTracker {

    private static final String TAG = "ScreenView";

    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    @Inject
    CrashlyticsScreenViewTracker(RxActivityLifecycle activityLifecycle, CrashlyticsClient crashlyticsClient) {
        // only report when the activity name changes
        rxDisposable.add(activityLifecycle.observeActivityLifecycle()
                .distinctUntilChanged(ActivityLifecycleEvent::getActivityClassSimpleName)
                .observeOn(Schedulers.io())
                .subscribe(event -> {
                    // For events from activities A, A, then B, only the first and third reach this
                    // point. Each logs "A - " or "B - " followed by the lifecycle event.
                    String activityName = event.getActivityClassSimpleName();
                    crashlyticsClient.log(Log.INFO, TAG, String.format("%s - %s", activityName, event.getLifecycleEvent()));
                    crashlyticsClient.setString("last_activity", activityName);
                }));
    }

    @Override
    protected void finalize() throws Throwable {
        // clear() disposes the subscription but leaves the container usable.
        rxDisposable.clear();
        super.finalize();
    }
}
