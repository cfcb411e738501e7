/*
 * Dagger Factory for GoogleAnalyticsUserWatcher that holds a Provider for the tracker, the data
 * model and the bus, and builds a new watcher from them on every get call; create wraps the
 * constructor.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.google.android.gms.analytics.Tracker;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAnalyticsUserWatcher_Factory implements Factory<GoogleAnalyticsUserWatcher> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<Bus> busProvider;

  public GoogleAnalyticsUserWatcher_Factory(
      Provider<Tracker> trackerProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Bus> busProvider) {  
    this.trackerProvider = trackerProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.busProvider = busProvider;
  }

  /**
   * Each instance registers itself on the bus and subscribes to user changes, so repeated calls
   * leave one more active watcher each time.
   */
  @Override
  public GoogleAnalyticsUserWatcher get() {  
    return new GoogleAnalyticsUserWatcher(
        trackerProvider.get(), rxDataModelProvider.get(), busProvider.get());
  }

  public static GoogleAnalyticsUserWatcher_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Bus> busProvider) {  
    return new GoogleAnalyticsUserWatcher_Factory(trackerProvider, rxDataModelProvider, busProvider);
  }
}
