/*
 * Dagger Factory for MixPanelSessionTracker that stores providers for the lifecycle stream and the
 * Mixpanel client and builds a new tracker from their current values on each get call; create is a
 * static wrapper around the constructor.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelSessionTracker_Factory implements Factory<MixPanelSessionTracker> {
  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<MixpanelAPI> mixpanelProvider;

  public MixPanelSessionTracker_Factory(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<MixpanelAPI> mixpanelProvider) {  
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.mixpanelProvider = mixpanelProvider;
  }

  /**
   * Every call builds a separate tracker with its own lifecycle subscription.
   */
  @Override
  public MixPanelSessionTracker get() {  
    return new MixPanelSessionTracker(
        rxActivityLifecycleProvider.get(), mixpanelProvider.get());
  }

  public static MixPanelSessionTracker_Factory create(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<MixpanelAPI> mixpanelProvider) {  
    return new MixPanelSessionTracker_Factory(rxActivityLifecycleProvider, mixpanelProvider);
  }
}
