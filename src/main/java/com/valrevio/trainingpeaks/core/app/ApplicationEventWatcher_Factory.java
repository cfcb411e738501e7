/*
 * Supplies ApplicationEventWatcher instances, wiring together the event Bus, AppSettings,
 * TpApiService, RxDataModel and StateManager. create() stores the five providers without resolving
 * them. Each get() asks every provider for a value, in constructor order, and passes them through
 * newInstance to the constructor. newInstance also lets a caller build a watcher from already
 * resolved values, without any providers.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationEventWatcher_Factory implements Factory<ApplicationEventWatcher> {
  // The five provider fields are fixed at construction and read only inside get(); their order
  // matches the ApplicationEventWatcher constructor parameters.
  private final Provider<Bus> busProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<StateManager> stateManagerProvider;

  private ApplicationEventWatcher_Factory(Provider<Bus> busProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModel> rxDataModelProvider, Provider<StateManager> stateManagerProvider) {
    this.busProvider = busProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public ApplicationEventWatcher get() {
    // All five providers are resolved anew on each call, so whether the watcher shares a bus or
    // data model with other objects depends on how those providers are scoped.
    return newInstance(busProvider.get(), appSettingsProvider.get(), tpApiServiceProvider.get(), rxDataModelProvider.get(), stateManagerProvider.get());
  }

  public static ApplicationEventWatcher_Factory create(Provider<Bus> busProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModel> rxDataModelProvider, Provider<StateManager> stateManagerProvider) {
    return new ApplicationEventWatcher_Factory(busProvider, appSettingsProvider, tpApiServiceProvider, rxDataModelProvider, stateManagerProvider);
  }

  public static ApplicationEventWatcher newInstance(Bus bus, AppSettings appSettings,
      TpApiService tpApiService, RxDataModel rxDataModel, StateManager stateManager) {
    return new ApplicationEventWatcher(bus, appSettings, tpApiService, rxDataModel, stateManager);
  }
}
