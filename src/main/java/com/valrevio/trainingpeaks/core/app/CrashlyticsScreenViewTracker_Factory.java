/*
 * Produces CrashlyticsScreenViewTracker instances from an RxActivityLifecycle and a
 * CrashlyticsClient. create() stores both providers, get() resolves them in that order on each
 * call, and newInstance passes the values to the tracker constructor.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsScreenViewTracker_Factory implements Factory<CrashlyticsScreenViewTracker> {
  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<CrashlyticsClient> crashlyticsClientProvider;

  private CrashlyticsScreenViewTracker_Factory(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<CrashlyticsClient> crashlyticsClientProvider) {
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.crashlyticsClientProvider = crashlyticsClientProvider;
  }

  @Override
  public CrashlyticsScreenViewTracker get() {
    // A new tracker is built per call. Two trackers share a lifecycle or client only when the
    // providers hand back the same instance.
    return newInstance(rxActivityLifecycleProvider.get(), crashlyticsClientProvider.get());
  }

  public static CrashlyticsScreenViewTracker_Factory create(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<CrashlyticsClient> crashlyticsClientProvider) {
    return new CrashlyticsScreenViewTracker_Factory(rxActivityLifecycleProvider, crashlyticsClientProvider);
  }

  // Lets a caller build a tracker without providers when both dependencies are already in hand.
  public static CrashlyticsScreenViewTracker newInstance(
      RxActivityLifecycle rxActivityLifecycle, CrashlyticsClient crashlyticsClient) {
    return new CrashlyticsScreenViewTracker(rxActivityLifecycle, crashlyticsClient);
  }
}
