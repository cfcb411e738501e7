/*
 * Builds AthleteGoalListTileViewModel objects from four injected dependencies plus the goal-list
 * feed item and click location given at call time. The static create method binds the providers,
 * and get resolves them on each call before passing everything to newInstance.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Provider;

public final class AthleteGoalListTileViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<FeedLongClickHandler> feedLongClickHandlerProvider;

  /**
   * The tile is handed the ActivityFeedViewModel itself. Whether all goal-list tiles share the
   * same feed view model depends on this provider's scope.
   */
  private final Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

  /**
   * The constructor is private, so instances come only through create.
   */
  private AthleteGoalListTileViewModel_Factory(Provider<Context> contextProvider,
      Provider<ActivityAlerts> alertsProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider,
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
    this.contextProvider = contextProvider;
    this.alertsProvider = alertsProvider;
    this.feedLongClickHandlerProvider = feedLongClickHandlerProvider;
    this.activityFeedViewModelProvider = activityFeedViewModelProvider;
  }

  public AthleteGoalListTileViewModel get(AthleteGoalListFeedItem listModel,
      Analytics.AnalyticsClickCtaLocation location) {
    // Providers are resolved in field order on every call. The order of newInstance's arguments
    // must match: context, alerts, handler, feed view model, list model, location. Swapping two
    // arguments of the same type would compile silently.
    return newInstance(contextProvider.get(), alertsProvider.get(), feedLongClickHandlerProvider.get(), activityFeedViewModelProvider.get(), listModel, location);
  }

  public static AthleteGoalListTileViewModel_Factory create(Provider<Context> contextProvider,
      Provider<ActivityAlerts> alertsProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider,
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
    return new AthleteGoalListTileViewModel_Factory(contextProvider, alertsProvider, feedLongClickHandlerProvider, activityFeedViewModelProvider);
  }

  /**
   * Lets code that already holds every dependency build a tile without going through the
   * providers.
   */
  public static AthleteGoalListTileViewModel newInstance(Context context, ActivityAlerts alerts,
      FeedLongClickHandler feedLongClickHandler, ActivityFeedViewModel activityFeedViewModel,
      AthleteGoalListFeedItem listModel, Analytics.AnalyticsClickCtaLocation location) {
    return new AthleteGoalListTileViewModel(context, alerts, feedLongClickHandler, activityFeedViewModel, listModel, location);
  }
}
