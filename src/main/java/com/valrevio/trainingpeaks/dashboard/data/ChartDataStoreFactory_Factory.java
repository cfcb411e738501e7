/*
 * Creates ChartDataStoreFactory objects for injection. It holds one provider per constructor
 * dependency and resolves all six only when get() runs. create() wires the providers, get() pulls
 * a value from each, and newInstance() forwards those values by position to the constructor, so
 * the three parameter lists must stay in the same order. Nothing is cached here, and each get()
 * builds a new ChartDataStoreFactory.
 */
package com.valrevio.trainingpeaks.dashboard.data;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.JsonUtils;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.dashboard.formatters.DashboardFormatterFactory;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChartDataStoreFactory_Factory implements Factory<ChartDataStoreFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonUtils> jsonUtilsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DashboardDataStore> dashboardDataStoreProvider;

  private final Provider<DashboardFormatterFactory> dashboardFormatterFactoryProvider;

  private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

  /**
   * The constructor is private so instances come only from create(), which stores the providers
   * without resolving any of them.
   */
  private ChartDataStoreFactory_Factory(
      Provider<Context> contextProvider,
      Provider<JsonUtils> jsonUtilsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DashboardDataStore> dashboardDataStoreProvider,
      Provider<DashboardFormatterFactory> dashboardFormatterFactoryProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.jsonUtilsProvider = jsonUtilsProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dashboardDataStoreProvider = dashboardDataStoreProvider;
    this.dashboardFormatterFactoryProvider = dashboardFormatterFactoryProvider;
    this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
  }

  @Override
  public ChartDataStoreFactory get() {
    // Providers are read in the constructor's argument order. Each call may build a dependency
    // such as DashboardDataStore, so the cost of building them lands here rather than at wiring
    // time.
    return newInstance(
        contextProvider.get(),
        jsonUtilsProvider.get(),
        appSettingsProvider.get(),
        dashboardDataStoreProvider.get(),
        dashboardFormatterFactoryProvider.get(),
        workoutFormatterFactoryProvider.get());
  }

  public static ChartDataStoreFactory_Factory create(
      Provider<Context> contextProvider,
      Provider<JsonUtils> jsonUtilsProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DashboardDataStore> dashboardDataStoreProvider,
      Provider<DashboardFormatterFactory> dashboardFormatterFactoryProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider) {
    return new ChartDataStoreFactory_Factory(
        contextProvider,
        jsonUtilsProvider,
        appSettingsProvider,
        dashboardDataStoreProvider,
        dashboardFormatterFactoryProvider,
        workoutFormatterFactoryProvider);
  }

  /**
   * Kept apart from get() so a caller that already holds the six values can build the object
   * without providers. The argument order mirrors the ChartDataStoreFactory constructor exactly.
   */
  public static ChartDataStoreFactory newInstance(
      Context context,
      JsonUtils jsonUtils,
      AppSettings appSettings,
      DashboardDataStore dashboardDataStore,
      DashboardFormatterFactory dashboardFormatterFactory,
      WorkoutFormatterFactory workoutFormatterFactory) {
    return new ChartDataStoreFactory(
        context,
        jsonUtils,
        appSettings,
        dashboardDataStore,
        dashboardFormatterFactory,
        workoutFormatterFactory);
  }
}
