/*
 * Forwards AthleteGoalListActionSheetViewModelFactory.create to an
 * AthleteGoalListActionSheetViewModel_Factory, passing the Context, AthleteGoalListFeedItem and
 * click-location value through untouched.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.athletegoallist.feed.AthleteGoalListFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteGoalListActionSheetViewModelFactory_Impl implements AthleteGoalListActionSheetViewModelFactory {
  private final AthleteGoalListActionSheetViewModel_Factory delegateFactory;

  AthleteGoalListActionSheetViewModelFactory_Impl(
      AthleteGoalListActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AthleteGoalListActionSheetViewModel create(Context context, AthleteGoalListFeedItem goal,
      Analytics.AnalyticsClickCtaLocation clickCtaLocation) {
    // The adapter keeps no state besides the delegate, so one instance can serve every request,
    // and what results share between calls is up to the delegate's get.
    return delegateFactory.get(context, goal, clickCtaLocation);
  }

  public static Provider<AthleteGoalListActionSheetViewModelFactory> create(
      AthleteGoalListActionSheetViewModel_Factory delegateFactory) {
    // Both static factories return an InstanceFactory around a single adapter, so every get on
    // that provider yields the same object; they differ only in the Provider interface returned.
    return InstanceFactory.create(new AthleteGoalListActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AthleteGoalListActionSheetViewModelFactory> createFactoryProvider(
      AthleteGoalListActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteGoalListActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
