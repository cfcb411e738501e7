/*
 * Sets the appSettings field of a ReactActivityFeedFragment from a provider. The field is
 * assigned directly from this class, so it cannot be private. The private constructor makes create
 * the only way to get the injector.
 */
package com.valrevio.trainingpeaks.activityfeed.view;

import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReactActivityFeedFragment_MembersInjector implements MembersInjector<ReactActivityFeedFragment> {
  private final Provider<AppSettings> appSettingsProvider;

  private ReactActivityFeedFragment_MembersInjector(Provider<AppSettings> appSettingsProvider) {
    this.appSettingsProvider = appSettingsProvider;
  }

  public static MembersInjector<ReactActivityFeedFragment> create(
      Provider<AppSettings> appSettingsProvider) {
    return new ReactActivityFeedFragment_MembersInjector(appSettingsProvider);
  }

  @Override
  public void injectMembers(ReactActivityFeedFragment instance) {
    // The provider is asked again on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectAppSettings(instance, appSettingsProvider.get());
  }

  public static void injectAppSettings(ReactActivityFeedFragment instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }
}
