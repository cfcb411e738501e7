/*
 * Builds MiniDayViewModel objects from an injected ActivityFeedViewModel and the DayCalendarItems
 * given per call. The static create method stores the provider, and get resolves it on each call
 * before calling newInstance.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.core.model.DayCalendarItems;

import dagger.internal.Provider;

public final class MiniDayViewModel_Factory {
  private final Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

  private MiniDayViewModel_Factory(
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
    this.activityFeedViewModelProvider = activityFeedViewModelProvider;
  }

  public MiniDayViewModel get(DayCalendarItems dayItems) {
    // Whether all mini days share the same feed view model depends on this provider's scope.
    return newInstance(activityFeedViewModelProvider.get(), dayItems);
  }

  public static MiniDayViewModel_Factory create(
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
    return new MiniDayViewModel_Factory(activityFeedViewModelProvider);
  }

  /**
   * Builds a mini day directly from a feed view model the caller already holds.
   */
  public static MiniDayViewModel newInstance(ActivityFeedViewModel activityFeedViewModel,
      DayCalendarItems dayItems) {
    return new MiniDayViewModel(activityFeedViewModel, dayItems);
  }
}
