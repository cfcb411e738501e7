/*
 * Builds MixpanelEventTracker instances for Dagger's injection graph by pulling one value from
 * each of four providers. The providers are stored at construction and read only when get() runs,
 * so nothing is resolved until an instance is requested.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;
import com.valrevio.trainingpeaks.core.util.logging.ILog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixpanelEventTracker_Factory implements Factory<MixpanelEventTracker> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<ILog> loggerProvider;

  public MixpanelEventTracker_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<ILog> loggerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.mixpanelProvider = mixpanelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MixpanelEventTracker get() {    
    // Each call asks every provider anew and builds a new tracker, so whether the analytics,
    // lifecycle, Mixpanel or logger objects are shared between trackers depends on how those
    // providers are scoped.
    return new MixpanelEventTracker(analyticsProvider.get(), rxActivityLifecycleProvider.get(), mixpanelProvider.get(), loggerProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the providers in the same order.
   */
  public static MixpanelEventTracker_Factory create(
      Provider<Analytics> analyticsProvider,
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<ILog> loggerProvider) {   
    return new MixpanelEventTracker_Factory(
        analyticsProvider, rxActivityLifecycleProvider, mixpanelProvider, loggerProvider);
  }
}
