/*
 * Supplies ScreenViewTracker instances by reading a lifecycle stream and an analytics Tracker from
 * two providers when get() is called; create() is a static shortcut to the constructor.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenViewTracker_Factory implements Factory<ScreenViewTracker> {
  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<Tracker> trackerProvider;

  public ScreenViewTracker_Factory(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<Tracker> trackerProvider) {
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public ScreenViewTracker get() {    
    // Every call builds a new tracker, and each one subscribes to the lifecycle in its
    // constructor, so two calls give two subscriptions and two screen-view hits per activity
    // start.
    return new ScreenViewTracker(rxActivityLifecycleProvider.get(), trackerProvider.get());
  }

  public static ScreenViewTracker_Factory create(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<Tracker> trackerProvider) {   
    return new ScreenViewTracker_Factory(rxActivityLifecycleProvider, trackerProvider);
  }
}
