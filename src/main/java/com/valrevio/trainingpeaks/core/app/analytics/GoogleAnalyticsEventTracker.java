/*
 * Forwards two Rx streams to a Google Analytics tracker as event hits, starting at construction.
 * Activity start events become "ActivityStarted" hits whose action is the activity's simple class
 * name. Events from the Analytics stream are copied field by field into hits. Both subscriptions
 * live in one CompositeDisposable that finalize clears, and every send runs on the io scheduler.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Sends Google Analytics tracking events from our typical Rx event stream
 */
public class GoogleAnalyticsEventTracker {

    /**
     * Holds both subscriptions so they can be disposed of together.
     */
    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    GoogleAnalyticsEventTracker(
            Analytics analytics,
            RxActivityLifecycle rxActivityLifecycle,
            Tracker tracker) {

        // Only OnStart counts, and distinctUntilChanged on the simple class name drops
        // back-to-back starts of the same activity: A, A gives one hit, while A, B, A gives three.
        rxDisposable.add(
            rxActivityLifecycle.observeActivityLifecycle()
                .filter(e -> e.getLifecycleEvent() == LifecycleEvent.OnStart)
                .distinctUntilChanged(ActivityLifecycleEvent::getActivityClassSimpleName)
                .observeOn(Schedulers.io())
                .subscribe(e -> tracker.send(
                        new HitBuilders.EventBuilder()
                                .setCategory("ActivityStarted")
                                .setAction(e.getActivityClassSimpleName())
                                .setLabel(null)
                                .setValue(0L)
                                .build()))
        );

        // onBackpressureDrop discards events that arrive while the io-scheduled sender has not
        // asked for more, instead of queueing them.
        rxDisposable.add(
            analytics.observeAnalyticsEvents()
                .onBackpressureDrop()
                .observeOn(Schedulers.io())
                .subscribe(e -> tracker.send(
                        new HitBuilders.EventBuilder()
                                .setCategory(e.getName())
                                .setAction(e.getAction())
                                .setLabel(e.getLabel())
                                .setValue(e.getValue())
                                .build()))
        );
    }

    @Override
    protected void finalize() throws Throwable {
        rxDisposable.clear();
        super.finalize();
    }
}
