/*
 * Dagger Factory for MixPanelUserWatcher. It holds a Provider for each of the five constructor
 * arguments and builds a new watcher from their current values on each get call. create wraps the
 * factory constructor, and newInstance calls the watcher's constructor directly for callers that
 * already hold resolved values.
 */
package com.valrevio.trainingpeaks.core.app.analytics;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MixPanelUserWatcher_Factory implements Factory<MixPanelUserWatcher> {
  private final Provider<MixpanelAPI> mixpanelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ILog> loggerProvider;

  public MixPanelUserWatcher_Factory(
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Bus> busProvider,
      Provider<ILog> loggerProvider) {  
    this.mixpanelProvider = mixpanelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.busProvider = busProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Providers are resolved in constructor order. Each new watcher clears Mixpanel super
   * properties, registers on the bus and adds two subscriptions, so a second get repeats all of
   * that.
   */
  @Override
  public MixPanelUserWatcher get() {  
    return new MixPanelUserWatcher(
        mixpanelProvider.get(),
        appSettingsProvider.get(),
        rxDataModelProvider.get(),
        busProvider.get(),
        loggerProvider.get());
  }

  public static MixPanelUserWatcher_Factory create(
      Provider<MixpanelAPI> mixpanelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Bus> busProvider,
      Provider<ILog> loggerProvider) {  
    return new MixPanelUserWatcher_Factory(
        mixpanelProvider,
        appSettingsProvider,
        rxDataModelProvider,
        busProvider,
        loggerProvider);
  }

  /**
   * Bypasses the providers, but it has the same side effects as get on every call.
   */
  public static MixPanelUserWatcher newInstance(MixpanelAPI mixpanel, AppSettings appSettings,
      RxDataModel rxDataModel, Bus bus, ILog logger) {
    return new MixPanelUserWatcher(mixpanel, appSettings, rxDataModel, bus, logger);
  }
}
