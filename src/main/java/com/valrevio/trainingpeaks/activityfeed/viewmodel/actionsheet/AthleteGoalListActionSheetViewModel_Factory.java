/*
 * Builds AthleteGoalListActionSheetViewModel from a Context, a feed item and a click location given per
 * call, with the FeedLongClickHandler drawn from its provider on each call.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Provider;

/**
 * Plain factory: create() keeps a provider, get() takes the per-call arguments and pulls a handler
 * from that provider, and the static newInstance() calls the constructor directly.
 */
public final class AthleteGoalListActionSheetViewModel_Factory {
  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private AthleteGoalListActionSheetViewModel_Factory(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public AthleteGoalListActionSheetViewModel get(Context context, AthleteGoalListFeedItem athleteGoalListFeedItem,
      Analytics.AnalyticsClickCtaLocation ctaLocation) {
    // The handler comes from longClickHandlerProvider.get() on every call, so the provider's scope
    // decides whether two view models share one handler. Context, feed item and ctaLocation pass
    // through unchanged, and ctaLocation may be null.
    return newInstance(longClickHandlerProvider.get(), context, athleteGoalListFeedItem, ctaLocation);
  }

  public static AthleteGoalListActionSheetViewModel_Factory create(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new AthleteGoalListActionSheetViewModel_Factory(longClickHandlerProvider);
  }

  /**
   * Needs no factory instance, so a caller that already holds a FeedLongClickHandler can skip the
   * provider.
   */
  public static AthleteGoalListActionSheetViewModel newInstance(FeedLongClickHandler longClickHandler,
      Context context, AthleteGoalListFeedItem athleteGoalListFeedItem, Analytics.AnalyticsClickCtaLocation ctaLocation) {
    return new AthleteGoalListActionSheetViewModel(longClickHandler, context, athleteGoalListFeedItem, ctaLocation);
  }
}
