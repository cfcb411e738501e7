/*
 * Reports a screen view to a Google Analytics Tracker each time an activity starts, named by the
 * activity's simple class name. The subscription is made in the constructor and is held in a
 * CompositeDisposable.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.LifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.disposables.CompositeDisposable;

public class ScreenViewTracker {
    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    ScreenViewTracker(RxActivityLifecycle rxActivityLifecycle, Tracker tracker) {
        rxDisposable.add(rxActivityLifecycle
                .observeActivityLifecycle()
                .filter(lifecycleEvent -> lifecycleEvent.getLifecycleEvent() == LifecycleEvent.OnStart)
                .distinctUntilChanged(ActivityLifecycleEvent::getActivityClassSimpleName)
                .subscribe(lifecycleEvent -> {
                    tracker.setScreenName(lifecycleEvent.getActivityClassSimpleName());
                    tracker.send(new HitBuilders.ScreenViewBuilder().build());
                })
        );
    }

    @Override
    protected void finalize() throws Throwable {
        // Disposes the subscription when this object is finalized; until then hits keep being
        // sent.
        rxDisposable.clear();
        super.finalize();
    }
}
