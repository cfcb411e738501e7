/*
 * Builds SearchViewModel instances by combining four Dagger providers with the two handlers given
 * on each call. get() asks every provider for its value on each call, so each view model receives
 * whatever the providers yield at that moment. It then passes those values with the handlers to
 * newInstance, which calls the constructor in a fixed argument order. The constructor is private,
 * so create() is the only way to obtain this factory.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;

import dagger.internal.Provider;

public final class SearchViewModel_Factory {
  private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

  private final Provider<SearchItemViewModelFactory> searchItemViewModelFactoryProvider;

  private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

  private final Provider<SearchOptionsViewModelFactory> searchOptionsViewModelFactoryProvider;

  private SearchViewModel_Factory(Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<SearchItemViewModelFactory> searchItemViewModelFactoryProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<SearchOptionsViewModelFactory> searchOptionsViewModelFactoryProvider) {
    this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
    this.searchItemViewModelFactoryProvider = searchItemViewModelFactoryProvider;
    this.rangeStatsFormatterFactoryProvider = rangeStatsFormatterFactoryProvider;
    this.searchOptionsViewModelFactoryProvider = searchOptionsViewModelFactoryProvider;
  }

  /**
   * Each call builds a new SearchViewModel; the providers are queried again every time rather than
   * once when the factory is built.
   */
  public SearchViewModel get(SubmitSearchHandler submitSearchHandler,
      UpgradeUserHandler upgradeUserHandler) {
    return newInstance(workoutFormatterFactoryProvider.get(), searchItemViewModelFactoryProvider.get(), rangeStatsFormatterFactoryProvider.get(), searchOptionsViewModelFactoryProvider.get(), submitSearchHandler, upgradeUserHandler);
  }

  public static SearchViewModel_Factory create(
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<SearchItemViewModelFactory> searchItemViewModelFactoryProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<SearchOptionsViewModelFactory> searchOptionsViewModelFactoryProvider) {
    return new SearchViewModel_Factory(workoutFormatterFactoryProvider, searchItemViewModelFactoryProvider, rangeStatsFormatterFactoryProvider, searchOptionsViewModelFactoryProvider);
  }

  /**
   * Calls the constructor directly with dependencies already in hand, without going through any
   * provider; the arguments must follow the constructor's order.
   */
  public static SearchViewModel newInstance(WorkoutFormatterFactory workoutFormatterFactory,
      SearchItemViewModelFactory searchItemViewModelFactory,
      RangeStatsFormatterFactory rangeStatsFormatterFactory,
      SearchOptionsViewModelFactory searchOptionsViewModelFactory,
      SubmitSearchHandler submitSearchHandler, UpgradeUserHandler upgradeUserHandler) {
    return new SearchViewModel(workoutFormatterFactory, searchItemViewModelFactory, rangeStatsFormatterFactory, searchOptionsViewModelFactory, submitSearchHandler, upgradeUserHandler);
  }
}
