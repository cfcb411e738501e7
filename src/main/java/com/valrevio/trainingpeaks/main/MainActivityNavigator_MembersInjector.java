/*
 * Writes app settings, package manager and analytics into an existing MainActivityNavigator.
 * injectMembers takes one value from each provider and passes it to the matching public static
 * setter. MainActivityNavigator_Factory calls those same setters directly after construction, so
 * both routes set the same three fields in the same order.
 */
package com.valrevio.trainingpeaks.main;

import android.content.pm.PackageManager;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityNavigator_MembersInjector implements MembersInjector<MainActivityNavigator> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivityNavigator_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<PackageManager> packageManagerProvider, Provider<Analytics> analyticsProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<MainActivityNavigator> create(
      Provider<AppSettings> appSettingsProvider, Provider<PackageManager> packageManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivityNavigator_MembersInjector(appSettingsProvider, packageManagerProvider, analyticsProvider);
  }

  /**
   * Neither builds nor checks the instance, so a null instance fails with NullPointerException at
   * the first setter.
   */
  @Override
  public void injectMembers(MainActivityNavigator instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectPackageManager(instance, packageManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * A plain field write with no null check, where a later call replaces the earlier value; the two
   * setters below behave the same way.
   */
  public static void injectAppSettings(MainActivityNavigator instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectPackageManager(MainActivityNavigator instance,
      PackageManager packageManager) {
    instance.packageManager = packageManager;
  }

  public static void injectAnalytics(MainActivityNavigator instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
