/*
 * Fills the injectable fields of a DashboardContainerFragment from Dagger providers: first the
 * scoped bus, analytics and logger through FragmentBase_MembersInjector, then the fragment's own
 * app settings, dashboard data store and workout formatter factory.
 */
package com.valrevio.trainingpeaks.dashboard.view;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector;
import com.valrevio.trainingpeaks.dashboard.data.DashboardDataStore;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps one provider per injected field and calls each provider's get on every injectMembers call.
 * Whether fragments share a value therefore depends on each provider's scope.
 */
public final class DashboardContainerFragment_MembersInjector
    implements MembersInjector<DashboardContainerFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DashboardDataStore> dashboardDataStoreProvider;

  private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

  /**
   * Private, so instances come only from create, which takes the providers in the same order as
   * the fields.
   */
  private DashboardContainerFragment_MembersInjector(Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DashboardDataStore> dashboardDataStoreProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dashboardDataStoreProvider = dashboardDataStoreProvider;
    this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
  }

  /**
   * Each get runs at injection time. A provider that creates new objects gives every fragment its
   * own instance.
   */
  @Override
  public void injectMembers(DashboardContainerFragment instance) {
    FragmentBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    FragmentBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FragmentBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectDashboardDataStore(instance, dashboardDataStoreProvider.get());
    injectWorkoutFormatterFactory(instance, workoutFormatterFactoryProvider.get());
  }

  /**
   * No null check is done here; a null provider fails only when injectMembers calls get on it.
   */
  public static MembersInjector<DashboardContainerFragment> create(
      Provider<ScopedBus> scopedBusProvider, Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<DashboardDataStore> dashboardDataStoreProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider) {
    return new DashboardContainerFragment_MembersInjector(scopedBusProvider, analyticsProvider, loggerProvider, appSettingsProvider, dashboardDataStoreProvider, workoutFormatterFactoryProvider);
  }

  /**
   * A plain field write that checks nothing, so a null value is stored as is. This works only
   * because the target field is package-private in this same package.
   */
  public static void injectAppSettings(DashboardContainerFragment instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectDashboardDataStore(DashboardContainerFragment instance,
      DashboardDataStore dashboardDataStore) {
    instance.dashboardDataStore = dashboardDataStore;
  }

  public static void injectWorkoutFormatterFactory(DashboardContainerFragment instance,
      WorkoutFormatterFactory workoutFormatterFactory) {
    instance.workoutFormatterFactory = workoutFormatterFactory;
  }
}
