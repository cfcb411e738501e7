/*
 * Supplies EppoClient instances to Dagger. Each request pulls the Application and AppSettings from
 * their providers and passes them to EppoModule.INSTANCE.provideEppoClient, and it fails instead
 * of returning null.
 */
package com.valrevio.trainingpeaks.core.eppo;

import android.app.Application;

import cloud.eppo.android.EppoClient;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EppoModule_ProvideEppoClientFactory implements Factory<EppoClient> {
  private final Provider<Application> applicationProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private EppoModule_ProvideEppoClientFactory(Provider<Application> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.applicationProvider = applicationProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public EppoClient get() {
    // No instance is kept here, so every get call goes through the module again to obtain a
    // client.
    return provideEppoClient(applicationProvider.get(), appSettingsProvider.get());
  }

  public static EppoModule_ProvideEppoClientFactory create(Provider<Application> applicationProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new EppoModule_ProvideEppoClientFactory(applicationProvider, appSettingsProvider);
  }

  public static EppoClient provideEppoClient(Application application, AppSettings appSettings) {
    // checkNotNullFromProvides turns a null result from the module into an exception at injection
    // time instead of passing null on.
    return Preconditions.checkNotNullFromProvides(EppoModule.INSTANCE.provideEppoClient(application, appSettings));
  }
}
