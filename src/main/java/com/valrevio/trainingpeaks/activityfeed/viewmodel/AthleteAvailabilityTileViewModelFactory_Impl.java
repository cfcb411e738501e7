/*
 * Exposes AthleteAvailabilityTileViewModelFactory by forwarding to an
 * AthleteAvailabilityTileViewModel_Factory. The caller supplies the feed item and click location
 * per tile, and the delegate adds the injected dependencies. The static methods wrap a single
 * adapter in an InstanceFactory, so the returned provider always yields that one adapter.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteAvailabilityTileViewModelFactory_Impl implements AthleteAvailabilityTileViewModelFactory {
  private final AthleteAvailabilityTileViewModel_Factory delegateFactory;

  AthleteAvailabilityTileViewModelFactory_Impl(AthleteAvailabilityTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AthleteAvailabilityTileViewModel create(AthleteAvailabilityFeedItem listModel,
      Analytics.AnalyticsClickCtaLocation location) {
    // Arguments are passed through unchanged and in the same order; the delegate builds a new view
    // model each time.
    return delegateFactory.get(listModel, location);
  }

  /**
   * Both static builders make identical adapters and differ only in the Provider type they return.
   */
  public static Provider<AthleteAvailabilityTileViewModelFactory> create(
      AthleteAvailabilityTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityTileViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AthleteAvailabilityTileViewModelFactory> createFactoryProvider(
      AthleteAvailabilityTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityTileViewModelFactory_Impl(delegateFactory));
  }
}
