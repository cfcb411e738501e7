/*
 * Builds TrophyCaseViewModel instances from seven injected providers plus three handlers supplied
 * on each call. The providers are stored as they are, and each create() call calls get() on every
 * one of them. Whether two view models share those objects therefore depends on how each provider
 * is scoped. Every argument, injected or passed, is null-checked with an index from 1 to 10 that
 * follows the order of the TrophyCaseViewModel constructor parameters.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseRefreshHandler;
import com.valrevio.trainingpeaks.prs.TrophyCaseScrollHandler;
import com.valrevio.trainingpeaks.prs.navigators.PersonalRecordNavigator;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TrophyCaseViewModelFactory {
  private final Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider;

  private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider;

  private final Provider<PersonalRecordNavigator> personalRecordNavigatorProvider;

  private final Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider;

  private final Provider<PersonalRecordLongClickHandler> longClickHandlerProvider;

  @Inject
  public TrophyCaseViewModelFactory(
      Provider<PersonalRecordViewModelFactory> personalRecordViewModelFactoryProvider, Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider, Provider<Analytics> analyticsProvider, Provider<TrophyCaseChartViewModelFactory> chartViewModelFactoryProvider, Provider<PersonalRecordNavigator> personalRecordNavigatorProvider, Provider<TrophyCaseOptionsViewModelFactory> optionsViewModelFactoryProvider, Provider<PersonalRecordLongClickHandler> longClickHandlerProvider) {
    // Checks the providers themselves, indices 1 to 7; the values they supply are checked later in
    // create().
    this.personalRecordViewModelFactoryProvider = checkNotNull(personalRecordViewModelFactoryProvider, 1);
    this.rangeStatsFormatterFactoryProvider = checkNotNull(rangeStatsFormatterFactoryProvider, 2);
    this.analyticsProvider = checkNotNull(analyticsProvider, 3);
    this.chartViewModelFactoryProvider = checkNotNull(chartViewModelFactoryProvider, 4);
    this.personalRecordNavigatorProvider = checkNotNull(personalRecordNavigatorProvider, 5);
    this.optionsViewModelFactoryProvider = checkNotNull(optionsViewModelFactoryProvider, 6);
    this.longClickHandlerProvider = checkNotNull(longClickHandlerProvider, 7);
  }

  /**
   * Creates a new instance of {@link TrophyCaseViewModel}.
   */
  public TrophyCaseViewModel create(TrophyCaseRefreshHandler refreshHandler,
      TrophyCaseScrollHandler scrollHandler, TrophyCaseConfigClickHandler configClickHandler) {
    // Indices 8 to 10 cover the per-call handlers; for example, a null scrollHandler throws
    // NullPointerException ending in "Argument index: 9".
    return new TrophyCaseViewModel(checkNotNull(personalRecordViewModelFactoryProvider.get(), 1), checkNotNull(rangeStatsFormatterFactoryProvider.get(), 2), checkNotNull(analyticsProvider.get(), 3), checkNotNull(chartViewModelFactoryProvider.get(), 4), checkNotNull(personalRecordNavigatorProvider.get(), 5), checkNotNull(optionsViewModelFactoryProvider.get(), 6), checkNotNull(longClickHandlerProvider.get(), 7), checkNotNull(refreshHandler, 8), checkNotNull(scrollHandler, 9), checkNotNull(configClickHandler, 10));
  }

  /**
   * Returns the reference unchanged, so checks can wrap arguments inline inside the constructor
   * call.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
