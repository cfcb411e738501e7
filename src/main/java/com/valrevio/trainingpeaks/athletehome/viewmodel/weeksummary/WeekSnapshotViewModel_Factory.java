/*
 * Builds WeekSnapshotViewModel objects by pairing five injected services with six values the
 * caller supplies for each snapshot. Two of the injected pieces are
 * PerformanceMetricsViewModelFactory and WeekSnapshotPieSegmentCollectionFactory, so the view
 * model receives factories rather than finished child objects. get resolves every provider on each
 * call and forwards to newInstance, the only place the constructor runs.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.weeksummary;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class WeekSnapshotViewModel_Factory {
  private final Provider<PerformanceMetricsViewModelFactory> performanceMetricsViewModelFactoryProvider;

  private final Provider<WeekSnapshotPieSegmentCollectionFactory> weekSnapshotPieSegmentCollectionFactoryProvider;

  private final Provider<WeekSummaryNavigator> navigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private WeekSnapshotViewModel_Factory(
      Provider<PerformanceMetricsViewModelFactory> performanceMetricsViewModelFactoryProvider,
      Provider<WeekSnapshotPieSegmentCollectionFactory> weekSnapshotPieSegmentCollectionFactoryProvider,
      Provider<WeekSummaryNavigator> navigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider) {
    this.performanceMetricsViewModelFactoryProvider = performanceMetricsViewModelFactoryProvider;
    this.weekSnapshotPieSegmentCollectionFactoryProvider = weekSnapshotPieSegmentCollectionFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  /**
   * Providers are queried on every call, so how they are scoped decides whether the navigator,
   * analytics and settings are shared across snapshots. chartPosition is a plain int passed
   * through unchanged, with no range check here.
   */
  public WeekSnapshotViewModel get(WeekSummary weekSummary, User user, int chartPosition,
      PropertyFormatter<Number> progressFormatter,
      PropertyFormatter<Number> plannedDistanceFormatter,
      PropertyFormatter<Number> plannedTimeFormatter) {
    return newInstance(performanceMetricsViewModelFactoryProvider.get(), weekSnapshotPieSegmentCollectionFactoryProvider.get(), navigatorProvider.get(), analyticsProvider.get(), appSettingsProvider.get(), weekSummary, user, chartPosition, progressFormatter, plannedDistanceFormatter, plannedTimeFormatter);
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. It stores the
   * providers without calling them and leaves resolution until the first get.
   */
  public static WeekSnapshotViewModel_Factory create(
      Provider<PerformanceMetricsViewModelFactory> performanceMetricsViewModelFactoryProvider,
      Provider<WeekSnapshotPieSegmentCollectionFactory> weekSnapshotPieSegmentCollectionFactoryProvider,
      Provider<WeekSummaryNavigator> navigatorProvider, Provider<Analytics> analyticsProvider,
      Provider<AppSettings> appSettingsProvider) {
    return new WeekSnapshotViewModel_Factory(performanceMetricsViewModelFactoryProvider, weekSnapshotPieSegmentCollectionFactoryProvider, navigatorProvider, analyticsProvider, appSettingsProvider);
  }

  /**
   * Parameter order mirrors the WeekSnapshotViewModel constructor: the five services come first,
   * then the caller's values. The three PropertyFormatter<Number> arguments share one type, so
   * swapping them would compile but attach the wrong formatter.
   */
  public static WeekSnapshotViewModel newInstance(
      PerformanceMetricsViewModelFactory performanceMetricsViewModelFactory,
      WeekSnapshotPieSegmentCollectionFactory weekSnapshotPieSegmentCollectionFactory,
      WeekSummaryNavigator navigator, Analytics analytics, AppSettings appSettings,
      WeekSummary weekSummary, User user, int chartPosition,
      PropertyFormatter<Number> progressFormatter,
      PropertyFormatter<Number> plannedDistanceFormatter,
      PropertyFormatter<Number> plannedTimeFormatter) {
    return new WeekSnapshotViewModel(performanceMetricsViewModelFactory, weekSnapshotPieSegmentCollectionFactory, navigator, analytics, appSettings, weekSummary, user, chartPosition, progressFormatter, plannedDistanceFormatter, plannedTimeFormatter);
  }
}
