/*
 * Assembles a PerformanceMetricsViewModel from four injected services plus a WeekSummary that the
 * caller supplies. get resolves each provider at call time and hands everything to newInstance,
 * which is the only place the constructor is invoked. The providers are held for the factory's
 * lifetime, and create is the only way to obtain a factory because the constructor is private.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class PerformanceMetricsViewModel_Factory {
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WeekSummaryNavigator> weekSummaryNavigatorProvider;

  private final Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider;

  private PerformanceMetricsViewModel_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WeekSummaryNavigator> weekSummaryNavigatorProvider,
      Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.weekSummaryNavigatorProvider = weekSummaryNavigatorProvider;
    this.activityFeedDateFormatterProvider = activityFeedDateFormatterProvider;
  }

  /**
   * Every provider is asked again on each call, so those providers, not this class, decide whether
   * RxDataModel, AppSettings, the navigator and the formatter are shared. Only summary differs
   * from one view model to the next.
   */
  public PerformanceMetricsViewModel get(WeekSummary summary) {
    return newInstance(rxDataModelProvider.get(), appSettingsProvider.get(), weekSummaryNavigatorProvider.get(), activityFeedDateFormatterProvider.get(), summary);
  }

  public static PerformanceMetricsViewModel_Factory create(
      Provider<RxDataModel> rxDataModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<WeekSummaryNavigator> weekSummaryNavigatorProvider,
      Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider) {
    return new PerformanceMetricsViewModel_Factory(rxDataModelProvider, appSettingsProvider, weekSummaryNavigatorProvider, activityFeedDateFormatterProvider);
  }

  /**
   * Argument order matches the view model constructor exactly, with the caller's summary placed
   * last, after the injected services.
   */
  public static PerformanceMetricsViewModel newInstance(RxDataModel rxDataModel,
      AppSettings appSettings, WeekSummaryNavigator weekSummaryNavigator,
      ActivityFeedDateFormatter activityFeedDateFormatter, WeekSummary summary) {
    return new PerformanceMetricsViewModel(rxDataModel, appSettings, weekSummaryNavigator, activityFeedDateFormatter, summary);
  }
}
