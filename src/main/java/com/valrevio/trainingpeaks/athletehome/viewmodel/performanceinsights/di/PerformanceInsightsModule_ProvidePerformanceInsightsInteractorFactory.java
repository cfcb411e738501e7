/*
 * Builds the PerformanceInsightsInteractor by passing an AthleteHomeApi, the app settings and a
 * LocalDateProvider to PerformanceInsightsModule. The interactor depends on the API, so resolving
 * athleteHomeApiProvider also triggers construction of that API if its provider builds one on
 * demand. The providers are stored by create and resolved only when get runs. The static method
 * then forwards the values to the module and refuses a null result.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.performanceinsights.di;

import com.valrevio.trainingpeaks.athletehome.domain.PerformanceInsightsInteractor;
import com.valrevio.trainingpeaks.athletehome.domain.data.AthleteHomeApi;
import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.LocalDateProvider;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PerformanceInsightsModule_ProvidePerformanceInsightsInteractorFactory implements Factory<PerformanceInsightsInteractor> {
  private final PerformanceInsightsModule module;

  private final Provider<AthleteHomeApi> athleteHomeApiProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<LocalDateProvider> localDateProvider;

  private PerformanceInsightsModule_ProvidePerformanceInsightsInteractorFactory(
      PerformanceInsightsModule module, Provider<AthleteHomeApi> athleteHomeApiProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LocalDateProvider> localDateProvider) {
    this.module = module;
    this.athleteHomeApiProvider = athleteHomeApiProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.localDateProvider = localDateProvider;
  }

  @Override
  public PerformanceInsightsInteractor get() {
    // Providers are resolved left to right in argument order, and an exception from any of them
    // aborts construction before the module is reached; nothing is stored, so each call produces
    // whatever the module returns for fresh inputs.
    return providePerformanceInsightsInteractor(module, athleteHomeApiProvider.get(), appSettingsProvider.get(), localDateProvider.get());
  }

  public static PerformanceInsightsModule_ProvidePerformanceInsightsInteractorFactory create(
      PerformanceInsightsModule module, Provider<AthleteHomeApi> athleteHomeApiProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<LocalDateProvider> localDateProvider) {
    return new PerformanceInsightsModule_ProvidePerformanceInsightsInteractorFactory(module, athleteHomeApiProvider, appSettingsProvider, localDateProvider);
  }

  public static PerformanceInsightsInteractor providePerformanceInsightsInteractor(
      PerformanceInsightsModule instance, AthleteHomeApi athleteHomeApi, AppSettings appSettings,
      LocalDateProvider localDateProvider) {
    // Being static, this lets callers that already hold the three values get the same module call
    // and null check; a null interactor ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePerformanceInsightsInteractor(athleteHomeApi, appSettings, localDateProvider));
  }
}
