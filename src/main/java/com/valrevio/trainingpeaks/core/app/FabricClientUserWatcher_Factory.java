/*
 * Dagger factory for FabricClientUserWatcher. Each get() calls both providers and constructs a new
 * watcher, which subscribes to user changes at once, so every call starts another subscription.
 * create() is the static entry that wraps the two providers.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FabricClientUserWatcher_Factory implements Factory<FabricClientUserWatcher> {
  private final Provider<FabricClient> fabricClientProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  public FabricClientUserWatcher_Factory(
      Provider<FabricClient> fabricClientProvider, Provider<RxDataModel> rxDataModelProvider) {
    this.fabricClientProvider = fabricClientProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public FabricClientUserWatcher get() {
    return new FabricClientUserWatcher(fabricClientProvider.get(), rxDataModelProvider.get());
  }

  public static FabricClientUserWatcher_Factory create(
      Provider<FabricClient> fabricClientProvider, Provider<RxDataModel> rxDataModelProvider) {
    return new FabricClientUserWatcher_Factory(fabricClientProvider, rxDataModelProvider);
  }
}
