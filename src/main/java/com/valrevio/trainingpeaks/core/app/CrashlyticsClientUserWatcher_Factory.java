/*
 * Creates CrashlyticsClientUserWatcher objects from a CrashlyticsClient and an RxDataModel. get()
 * resolves both providers on every call and forwards them to newInstance, which invokes the
 * constructor. create() is the public entry point because the constructor is private.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsClientUserWatcher_Factory implements Factory<CrashlyticsClientUserWatcher> {
  private final Provider<CrashlyticsClient> crashlyticsClientProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private CrashlyticsClientUserWatcher_Factory(
      Provider<CrashlyticsClient> crashlyticsClientProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    this.crashlyticsClientProvider = crashlyticsClientProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public CrashlyticsClientUserWatcher get() {
    // The client is resolved before the data model, matching the parameter order. Nothing is
    // cached, so each call returns a new watcher.
    return newInstance(crashlyticsClientProvider.get(), rxDataModelProvider.get());
  }

  public static CrashlyticsClientUserWatcher_Factory create(
      Provider<CrashlyticsClient> crashlyticsClientProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    return new CrashlyticsClientUserWatcher_Factory(crashlyticsClientProvider, rxDataModelProvider);
  }

  public static CrashlyticsClientUserWatcher newInstance(CrashlyticsClient crashlyticsClient,
      RxDataModel rxDataModel) {
    return new CrashlyticsClientUserWatcher(crashlyticsClient, rxDataModel);
  }
}
