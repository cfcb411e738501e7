/*
 * Builds a CrashlyticsClient from AppSettings: get() reads appSettingsProvider on each call and
 * passes the value to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrashlyticsClient_Factory implements Factory<CrashlyticsClient> {
  private final Provider<AppSettings> appSettingsProvider;

  private CrashlyticsClient_Factory(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public CrashlyticsClient get() {
    return newInstance(appSettingsProvider.get());
  }

  // The provider is only stored here; it is not resolved until get() runs.
  public static CrashlyticsClient_Factory create(Provider<AppSettings> appSettingsProvider) {
    return new CrashlyticsClient_Factory(appSettingsProvider);
  }

  public static CrashlyticsClient newInstance(AppSettings appSettings) {
    return new CrashlyticsClient(appSettings);
  }
}
