/*
 * Sets the appSettings field of a ReactTrophyCaseFragmentNew from a provider. The field is
 * assigned directly from this class, so it cannot be private. The private constructor makes create
 * the only way to get the injector.
 */
package com.valrevio.trainingpeaks.prs.views;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReactTrophyCaseFragmentNew_MembersInjector implements MembersInjector<ReactTrophyCaseFragmentNew> {
  private final Provider<AppSettings> appSettingsProvider;

  private ReactTrophyCaseFragmentNew_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ReactTrophyCaseFragmentNew> create(
      Provider<AppSettings> appSettingsProvider) {
    return new ReactTrophyCaseFragmentNew_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(ReactTrophyCaseFragmentNew instance) {
    // The provider is asked again on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(ReactTrophyCaseFragmentNew instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
