/*
 * Supplies EppoChecker instances to Dagger by pulling an AppSettings and an EppoClient from their
 * providers and handing both to EppoModule.INSTANCE.provideEppoChecker.
 */
package com.valrevio.trainingpeaks.core.eppo;

import cloud.eppo.android.EppoClient;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EppoModule_ProvideEppoCheckerFactory implements Factory<EppoChecker> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<EppoClient> eppoClientProvider;

  private EppoModule_ProvideEppoCheckerFactory(Provider<AppSettings> appSettingsProvider,
      Provider<EppoClient> eppoClientProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.eppoClientProvider = eppoClientProvider;
  }

  @Override
  public EppoChecker get() {
    // Each get call resolves both dependencies again and calls the module again, because this
    // factory keeps no instance.
    return provideEppoChecker(appSettingsProvider.get(), eppoClientProvider.get());
  }

  public static EppoModule_ProvideEppoCheckerFactory create(
      Provider<AppSettings> appSettingsProvider, Provider<EppoClient> eppoClientProvider) {
    return new EppoModule_ProvideEppoCheckerFactory(appSettingsProvider, eppoClientProvider);
  }

  public static EppoChecker provideEppoChecker(AppSettings appSettings, EppoClient eppoClient) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null checker.
    return Preconditions.checkNotNullFromProvides(EppoModule.INSTANCE.provideEppoChecker(appSettings, eppoClient));
  }
}
