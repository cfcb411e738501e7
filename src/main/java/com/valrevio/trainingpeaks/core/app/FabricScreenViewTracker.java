/*
 * Writes a Crashlytics breadcrumb and a last_activity key each time the reported activity name
 * changes. It listens from construction until the object is finalized.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.app.lifecycle.ActivityLifecycleEvent;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class FabricScreenViewTracker {

    private final CompositeDisposable rxDisposable = new CompositeDisposable();

    FabricScreenViewTracker(RxActivityLifecycle activityLifecycle, FabricClient fabricClient){

        Observable<ActivityLifecycleEvent> obs = activityLifecycle.observeActivityLifecycle();
        // only report when the activity name changes
        rxDisposable.add(obs.distinctUntilChanged(ActivityLifecycleEvent::getActivityClassSimpleName).observeOn(Schedulers.io()).subscribe(event -> {
            // Only the first event for each run of one activity name reaches here. For example,
            // MainActivity created, MainActivity resumed, SettingsActivity created logs two lines,
            // one for each activity. The work runs on an io scheduler thread.
            String activityName = event.getActivityClassSimpleName();
            fabricClient.log(String.format("%s - %s", activityName, event.getLifecycleEvent()));
            fabricClient.setString("last_activity", activityName);
        }));
    }

    @Override
    protected void finalize() throws Throwable {
        rxDisposable.clear();
        super.finalize();
    }
}
