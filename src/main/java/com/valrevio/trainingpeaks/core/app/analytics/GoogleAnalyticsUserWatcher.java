/*
 * Keeps the Google Analytics tracker's user identity in step with the data model's current user
 * and starts a new session on each login. The constructor subscribes to user changes and registers
 * with the Otto bus, which then delivers LoginSuccessEvent to loginSuccess; finalize undoes both.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.events.auth.LoginSuccessEvent;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import io.reactivex.disposables.CompositeDisposable;

/**
 * When the user changes, this class sets the user identity on GAnalytics;
 * a successful login starts a new session
 */
public class GoogleAnalyticsUserWatcher {

    private final CompositeDisposable rxDisposable = new CompositeDisposable();
    private final Tracker tracker;
    private final Bus bus;

    GoogleAnalyticsUserWatcher(
            Tracker tracker,
            RxDataModel dataModel,
            Bus bus) {

        this.tracker = tracker;
        this.bus = bus;

        // Keyed on getUserId, so an update that keeps the same id does not set "&uid" again; the
        // stored value is the identifier hash, not the raw id.
        rxDisposable.add(
            dataModel
                .observeUserChanges()
                .distinctUntilChanged(User::getUserId)
                .subscribe(u -> {
                    // Hashed user id, consistent across sessions and devices
                    tracker.set("&uid", u.getUserIdentifierHash());
                }));

        // Registering last means loginSuccess can never run before tracker is assigned.
        bus.register(this);
    }

    @Override
    protected void finalize() throws Throwable {
        bus.unregister(this);
        rxDisposable.clear();
        super.finalize();
    }

    @Subscribe
    public void loginSuccess(LoginSuccessEvent event) {
        // setNewSession on this screen-view hit tells Google Analytics to begin a new session with
        // it.
        tracker.send((new HitBuilders.ScreenViewBuilder().setNewSession()).build());
    }
}
