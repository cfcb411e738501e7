/*
 * Implements Dagger's Factory for GoogleAnalyticsEventTracker. It keeps one Provider per
 * constructor argument and builds a new tracker from their current values on each get call; create
 * is a static shorthand for the constructor.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsEventTracker_Factory implements Factory<GoogleAnalyticsEventTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<Tracker> trackerProvider;

  public GoogleAnalyticsEventTracker_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<Tracker> trackerProvider) {  
    this.analyticsProvider = analyticsProvider;
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Each call resolves all three providers and returns a new instance, and because the tracker
   * subscribes in its constructor, every call starts two more subscriptions.
   */
  @Override
  public GoogleAnalyticsEventTracker get() {  
    return new GoogleAnalyticsEventTracker(
        analyticsProvider.get(), rxActivityLifecycleProvider.get(), trackerProvider.get());
  }

  public static GoogleAnalyticsEventTracker_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<Tracker> trackerProvider) {  
    return new GoogleAnalyticsEventTracker_Factory(
        analyticsProvider, rxActivityLifecycleProvider, trackerProvider);
  }
}
