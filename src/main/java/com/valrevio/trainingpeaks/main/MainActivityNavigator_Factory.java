/*
 * Produces MainActivityNavigator objects in two steps. First, newInstance passes only the Context
 * to the constructor. Then MainActivityNavigator_MembersInjector's static setters fill in app
 * settings, package manager and analytics. Every get call builds a new navigator and asks each of
 * the four providers once.
 */
package com.valrevio.trainingpeaks.main;

import android.content.Context;
import android.content.pm.PackageManager;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityNavigator_Factory implements Factory<MainActivityNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<PackageManager> packageManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public MainActivityNavigator_Factory(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<PackageManager> packageManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.packageManagerProvider = packageManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * The three setters run only after the constructor returns, so code inside
   * MainActivityNavigator's constructor cannot yet use appSettings, packageManager or analytics.
   */
  @Override
  public MainActivityNavigator get() {
    MainActivityNavigator instance = newInstance(contextProvider.get());
    MainActivityNavigator_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    MainActivityNavigator_MembersInjector.injectPackageManager(instance, packageManagerProvider.get());
    MainActivityNavigator_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static MainActivityNavigator_Factory create(Provider<Context> contextProvider,
      Provider<AppSettings> appSettingsProvider, Provider<PackageManager> packageManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new MainActivityNavigator_Factory(contextProvider, appSettingsProvider, packageManagerProvider, analyticsProvider);
  }

  /**
   * This only calls the constructor; the result has not yet had its three injected fields set.
   */
  public static MainActivityNavigator newInstance(Context context) {
    return new MainActivityNavigator(context);
  }
}
