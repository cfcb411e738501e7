/*
 * Exposes AthleteGoalListTileViewModelFactory by forwarding each create call to an
 * AthleteGoalListTileViewModel_Factory. The caller supplies the goal-list feed item and click
 * location, and the delegate adds the injected dependencies. The static methods wrap a single
 * adapter in an InstanceFactory, so the provider always returns that adapter.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteGoalListTileViewModelFactory_Impl implements AthleteGoalListTileViewModelFactory {
  private final AthleteGoalListTileViewModel_Factory delegateFactory;

  AthleteGoalListTileViewModelFactory_Impl(AthleteGoalListTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AthleteGoalListTileViewModel create(AthleteGoalListFeedItem listModel,
      Analytics.AnalyticsClickCtaLocation location) {
    // Arguments pass through unchanged, and each call yields a new view model.
    return delegateFactory.get(listModel, location);
  }

  public static Provider<AthleteGoalListTileViewModelFactory> create(
      AthleteGoalListTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteGoalListTileViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same adapter as the other create method, but typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<AthleteGoalListTileViewModelFactory> createFactoryProvider(
      AthleteGoalListTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteGoalListTileViewModelFactory_Impl(delegateFactory));
  }
}
