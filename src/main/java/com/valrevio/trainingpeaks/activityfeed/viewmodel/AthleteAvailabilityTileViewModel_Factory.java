/*
 * Builds AthleteAvailabilityTileViewModel objects by pairing three injected dependencies with the
 * feed item and click-CTA location passed at call time. The static create method binds the
 * Context, Analytics and FeedLongClickHandler providers once. get then resolves them on every call
 * and hands everything to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Provider;

public final class AthleteAvailabilityTileViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeedLongClickHandler> feedLongClickHandlerProvider;

  /**
   * The constructor is private, so instances come only from the static create method.
   */
  private AthleteAvailabilityTileViewModel_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.feedLongClickHandlerProvider = feedLongClickHandlerProvider;
  }

  public AthleteAvailabilityTileViewModel get(AthleteAvailabilityFeedItem listModel,
      Analytics.AnalyticsClickCtaLocation location) {
    // Every provider is asked again on each call, so whether tiles share one Context, Analytics or
    // handler depends on how those providers are scoped. The argument order must match the
    // constructor: context, analytics, handler, listModel, location.
    return newInstance(contextProvider.get(), analyticsProvider.get(), feedLongClickHandlerProvider.get(), listModel, location);
  }

  public static AthleteAvailabilityTileViewModel_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider,
      Provider<FeedLongClickHandler> feedLongClickHandlerProvider) {
    return new AthleteAvailabilityTileViewModel_Factory(contextProvider, analyticsProvider, feedLongClickHandlerProvider);
  }

  /**
   * Skips the providers, so a caller that already holds the dependencies can build a tile
   * directly.
   */
  public static AthleteAvailabilityTileViewModel newInstance(Context context, Analytics analytics,
      FeedLongClickHandler feedLongClickHandler, AthleteAvailabilityFeedItem listModel,
      Analytics.AnalyticsClickCtaLocation location) {
    return new AthleteAvailabilityTileViewModel(context, analytics, feedLongClickHandler, listModel, location);
  }
}
