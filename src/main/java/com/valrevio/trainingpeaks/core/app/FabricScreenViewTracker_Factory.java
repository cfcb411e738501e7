/*
 * Dagger factory for FabricScreenViewTracker. Each get() pulls the lifecycle source and
 * FabricClient from their providers and builds a new tracker, which subscribes immediately, so two
 * calls yield two trackers that each log activity changes. The static create() only wraps the
 * providers in a new factory.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.app.lifecycle.RxActivityLifecycle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricScreenViewTracker_Factory implements Factory<FabricScreenViewTracker> {
  private final Provider<RxActivityLifecycle> rxActivityLifecycleProvider;

  private final Provider<FabricClient> fabricClientProvider;

  public FabricScreenViewTracker_Factory(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<FabricClient> fabricClientProvider) {
    this.rxActivityLifecycleProvider = rxActivityLifecycleProvider;
    this.fabricClientProvider = fabricClientProvider;
  }

  @Override
  public FabricScreenViewTracker get() {
    return new FabricScreenViewTracker(rxActivityLifecycleProvider.get(), fabricClientProvider.get());
  }

  public static FabricScreenViewTracker_Factory create(
      Provider<RxActivityLifecycle> rxActivityLifecycleProvider,
      Provider<FabricClient> fabricClientProvider) {
    return new FabricScreenViewTracker_Factory(rxActivityLifecycleProvider, fabricClientProvider);
  }
}
