/*
 * Turns activity resume and pause events into one timed Mixpanel event named "BeginUserSession". A
 * resume starts the timer, and a pause sends the event only if no resume follows within five
 * seconds, so moving between activities does not end the session. The single subscription is held
 * in a CompositeDisposable that finalize clears.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Tracks user sessions with a timed mixpanel event
 * Timing starts on resume; the event is sent 5 seconds after a pause,
 * unless an activity resumes before then
 */
public class MixPanelSessionTracker {

    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    MixPanelSessionTracker(
            RxActivityLifecycle rxActivityLifecycle,
            MixpanelAPI mixpanel) {

        final String userSessionEventName = "BeginUserSession";

        // switchMap cancels a pending pause timer when any new event arrives: pause at 0 s then
        // resume at 2 s yields only the resume, while a pause with no resume is emitted at 5 s.
        // distinctUntilChanged on the event type then collapses repeated resumes, so timeEvent
        // runs once per session and track once per end.
        rxDisposable.add(
            rxActivityLifecycle.observeActivityLifecycle()
                .filter(e -> e.getLifecycleEvent() == LifecycleEvent.OnResume
                          || e.getLifecycleEvent() == LifecycleEvent.OnPause)
                .switchMap(e -> e.getLifecycleEvent() == LifecycleEvent.OnResume
                        ? Observable.just(e)
                        : Observable.timer(5L, TimeUnit.SECONDS).map(y -> e))
                .distinctUntilChanged(ActivityLifecycleEvent::getLifecycleEvent)
                .observeOn(Schedulers.io())
                .subscribe(e -> {
                    // timeEvent starts Mixpanel's clock for the name, and the later track of the
                    // same name reports the elapsed time.
                    if (e.getLifecycleEvent() == LifecycleEvent.OnResume) {
                        mixpanel.timeEvent(userSessionEventName);
                    } else {
                        mixpanel.track(userSessionEventName);
                    }
                }));
    }

    @Override
    protected void finalize() throws Throwable {
        rxDisposable.clear();
        super.finalize();
    }
}
