/*
 * Exposes AthleteAvailabilityActionSheetViewModelFactory by forwarding each create call to an
 * AthleteAvailabilityActionSheetViewModel_Factory. The caller supplies the Android Context, the
 * AthleteAvailabilityFeedItem and the analytics click location at call time. The two static
 * methods each wrap a new adapter in an InstanceFactory, one typed as javax.inject.Provider and
 * one as dagger.internal.Provider, so either kind of binding can consume it.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import android.content.Context;

import com.valrevio.trainingpeaks.athleteavailability.feed.AthleteAvailabilityFeedItem;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AthleteAvailabilityActionSheetViewModelFactory_Impl implements AthleteAvailabilityActionSheetViewModelFactory {
  private final AthleteAvailabilityActionSheetViewModel_Factory delegateFactory;

  AthleteAvailabilityActionSheetViewModelFactory_Impl(
      AthleteAvailabilityActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AthleteAvailabilityActionSheetViewModel create(Context context,
      AthleteAvailabilityFeedItem athlete, Analytics.AnalyticsClickCtaLocation clickCtaLocation) {
    return delegateFactory.get(context, athlete, clickCtaLocation);
  }

  public static Provider<AthleteAvailabilityActionSheetViewModelFactory> create(
      AthleteAvailabilityActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AthleteAvailabilityActionSheetViewModelFactory> createFactoryProvider(
      AthleteAvailabilityActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AthleteAvailabilityActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
