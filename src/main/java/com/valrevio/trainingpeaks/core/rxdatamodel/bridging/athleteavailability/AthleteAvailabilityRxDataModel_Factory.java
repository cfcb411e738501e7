/*
 * Builds AthleteAvailabilityRxDataModel objects from two injected providers plus a
 * LocalDateInterval that the caller passes in. get reads Context and RefreshHelper and hands them
 * with the range to newInstance, the only caller of the model's constructor. Because the
 * constructor is private, create is the only way to obtain this factory.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.main.RefreshHelper;

import dagger.internal.Provider;

public final class AthleteAvailabilityRxDataModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private AthleteAvailabilityRxDataModel_Factory(Provider<Context> contextProvider,
      Provider<RefreshHelper> refreshHelperProvider) {
    this.contextProvider = contextProvider;
    this.refreshHelperProvider = refreshHelperProvider;
  }

  /**
   * Both providers are asked again on each call rather than cached, so each model receives
   * whatever instances they currently return.
   */
  public AthleteAvailabilityRxDataModel get(LocalDateInterval dateRange) {
    return newInstance(contextProvider.get(), refreshHelperProvider.get(), dateRange);
  }

  public static AthleteAvailabilityRxDataModel_Factory create(Provider<Context> contextProvider,
      Provider<RefreshHelper> refreshHelperProvider) {
    return new AthleteAvailabilityRxDataModel_Factory(contextProvider, refreshHelperProvider);
  }

  public static AthleteAvailabilityRxDataModel newInstance(Context context,
      RefreshHelper refreshHelper, LocalDateInterval dateRange) {
    return new AthleteAvailabilityRxDataModel(context, refreshHelper, dateRange);
  }
}
