/*
 * Builds AthleteAvailabilityActionSheetViewModel from a Context, a feed item and a click location given per
 * call, with the FeedLongClickHandler drawn from its provider on each call.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Provider;

/**
 * Holds only the handler provider; every other constructor argument comes per call, so one factory
 * serves many sheets.
 */
public final class AthleteAvailabilityActionSheetViewModel_Factory {
  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  private AthleteAvailabilityActionSheetViewModel_Factory(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public AthleteAvailabilityActionSheetViewModel get(Context context, AthleteAvailabilityFeedItem athleteAvailabilityFeedItem,
      Analytics.AnalyticsClickCtaLocation ctaLocation) {
    // The handler is taken from the provider on each call; the context, item and click location
    // pass through as given, and ctaLocation may be null to match the view model's nullable
    // parameter.
    return newInstance(longClickHandlerProvider.get(), context, athleteAvailabilityFeedItem, ctaLocation);
  }

  /**
   * The private constructor leaves create as the only way to get the factory.
   */
  public static AthleteAvailabilityActionSheetViewModel_Factory create(
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new AthleteAvailabilityActionSheetViewModel_Factory(longClickHandlerProvider);
  }

  /**
   * Builds the view model straight from a handler already in hand, without the provider; get also
   * ends here.
   */
  public static AthleteAvailabilityActionSheetViewModel newInstance(FeedLongClickHandler longClickHandler,
      Context context, AthleteAvailabilityFeedItem athleteAvailabilityFeedItem, Analytics.AnalyticsClickCtaLocation ctaLocation) {
    return new AthleteAvailabilityActionSheetViewModel(longClickHandler, context, athleteAvailabilityFeedItem, ctaLocation);
  }
}
