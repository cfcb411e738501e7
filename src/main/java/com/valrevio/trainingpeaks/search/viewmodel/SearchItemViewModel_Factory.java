/*
 * Builds SearchItemViewModel instances from injected providers plus the per-row search phrase and
 * hit. get asks each provider for a value on every call. Whether rows share a WorkoutTileViewModel
 * therefore depends on that provider's scope, and each view model calls update on its tile with
 * its own workout.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import com.valrevio.tpapi.rest.search.Hit;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.navigation.WorkoutNavigator;

import dagger.internal.Provider;

public final class SearchItemViewModel_Factory {
  private final Provider<WorkoutTileViewModel> workoutTileViewModelProvider;

  private final Provider<WorkoutNavigator> workoutNavigatorProvider;

  private final Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider;

  private SearchItemViewModel_Factory(Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<WorkoutNavigator> workoutNavigatorProvider,
      Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider) {
    this.workoutTileViewModelProvider = workoutTileViewModelProvider;
    this.workoutNavigatorProvider = workoutNavigatorProvider;
    this.activityFeedDateFormatterProvider = activityFeedDateFormatterProvider;
  }

  /**
   * Called by SearchItemViewModelFactory_Impl.create. The provider values are passed in the order
   * newInstance's parameters expect.
   */
  public SearchItemViewModel get(String searchPhrase, Hit hit) {
    return newInstance(workoutTileViewModelProvider.get(), workoutNavigatorProvider.get(), activityFeedDateFormatterProvider.get(), searchPhrase, hit);
  }

  public static SearchItemViewModel_Factory create(
      Provider<WorkoutTileViewModel> workoutTileViewModelProvider,
      Provider<WorkoutNavigator> workoutNavigatorProvider,
      Provider<ActivityFeedDateFormatter> activityFeedDateFormatterProvider) {
    return new SearchItemViewModel_Factory(workoutTileViewModelProvider, workoutNavigatorProvider, activityFeedDateFormatterProvider);
  }

  /**
   * Takes ready-made objects rather than providers, so a SearchItemViewModel can be built without
   * a factory instance.
   */
  public static SearchItemViewModel newInstance(WorkoutTileViewModel workoutTileViewModel,
      WorkoutNavigator workoutNavigator, ActivityFeedDateFormatter activityFeedDateFormatter,
      String searchPhrase, Hit hit) {
    return new SearchItemViewModel(workoutTileViewModel, workoutNavigator, activityFeedDateFormatter, searchPhrase, hit);
  }
}
