/*
 * Sets the appSettings field of a ReactAthleteHomeFragment from a provider. The field is
 * assigned directly from this class, so it cannot be private. The private constructor makes create
 * the only way to get the injector.
 */
package com.valrevio.trainingpeaks.athletehome.view;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReactAthleteHomeFragment_MembersInjector implements MembersInjector<ReactAthleteHomeFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private ReactAthleteHomeFragment_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ReactAthleteHomeFragment> create(
      Provider<AppSettings> appSettingsProvider) {
    return new ReactAthleteHomeFragment_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(ReactAthleteHomeFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(ReactAthleteHomeFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
