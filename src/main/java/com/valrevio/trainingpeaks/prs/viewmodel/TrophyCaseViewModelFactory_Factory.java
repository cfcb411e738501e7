/*
 * Implements Dagger's Factory interface for TrophyCaseViewModelFactory. It holds the seven
 * providers and builds a new TrophyCaseViewModelFactory from them on each get(). The providers are
 * handed on unresolved, so their values are only fetched when TrophyCaseViewModelFactory.create
 * runs. The static create() wraps the providers in this factory, while newInstance() builds a
 * TrophyCaseViewModelFactory directly. Every path takes the providers in the same seven-parameter
 * order.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.navigators.PersonalRecordNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrophyCaseViewModelFactory_Factory implements Factory<TrophyCaseViewModelFactory> {
  private final Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider;

  private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider;

  private final Provider<PersonalRecordNavigator> personalRecordNavigatorProvider;

  private final Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider;

  private final Provider<PersonalRecordLongClickHandler> longClickHandlerProvider;

  /**
   * Stores the providers without null checks; a null provider only fails when get() reaches the
   * TrophyCaseViewModelFactory constructor, which throws NullPointerException naming its index
   * from 1 to 7.
   */
  public TrophyCaseViewModelFactory_Factory(
      Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider, Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider, Provider<Analytics> analyticsProvider, Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider, Provider<PersonalRecordNavigator> personalRecordNavigatorProvider, Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider, Provider<PersonalRecordLongClickHandler> longClickHandlerProvider) {
    this.personalRecordViewModelFactoryProvider = personalRecordViewModelFactoryProvider;
    this.rangeStatsFormatterFactoryProvider = rangeStatsFormatterFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.chartViewModelFactoryProvider = chartViewModelFactoryProvider;
    this.personalRecordNavigatorProvider = personalRecordNavigatorProvider;
    this.optionsViewModelFactoryProvider = optionsViewModelFactoryProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  @Override
  public TrophyCaseViewModelFactory get() {
    // No caching happens in this class, so each get() returns a new TrophyCaseViewModelFactory
    // sharing the same seven providers.
    return newInstance(personalRecordViewModelFactoryProvider, rangeStatsFormatterFactoryProvider, analyticsProvider, chartViewModelFactoryProvider, personalRecordNavigatorProvider, optionsViewModelFactoryProvider, longClickHandlerProvider);
  }

  /**
   * Same as calling the constructor; the parameter order must match the constructor and
   * newInstance(), because all seven providers share no common type that would catch a swap.
   */
  public static TrophyCaseViewModelFactory_Factory create(
      Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider, Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider, Provider<Analytics> analyticsProvider, Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider, Provider<PersonalRecordNavigator> personalRecordNavigatorProvider, Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider, Provider<PersonalRecordLongClickHandler> longClickHandlerProvider) {
    return new TrophyCaseViewModelFactory_Factory(personalRecordViewModelFactoryProvider, rangeStatsFormatterFactoryProvider, analyticsProvider, chartViewModelFactoryProvider, personalRecordNavigatorProvider, optionsViewModelFactoryProvider, longClickHandlerProvider);
  }

  /**
   * Builds the factory directly for callers that already hold the providers, without creating this
   * wrapper first; the null checks in the TrophyCaseViewModelFactory constructor still apply.
   */
  public static TrophyCaseViewModelFactory newInstance(
      Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider, Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider, Provider<Analytics> analyticsProvider, Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider, Provider<PersonalRecordNavigator> personalRecordNavigatorProvider, Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider, Provider<PersonalRecordLongClickHandler> longClickHandlerProvider) {
    return new TrophyCaseViewModelFactory(personalRecordViewModelFactoryProvider, rangeStatsFormatterFactoryProvider, analyticsProvider, chartViewModelFactoryProvider, personalRecordNavigatorProvider, optionsViewModelFactoryProvider, longClickHandlerProvider);
  }
}
