/*
 * Builds AthleteGoalListsRxDataModel objects from two injected providers plus a LocalDateInterval
 * that the caller chooses. get reads Context and RefreshHelper and passes them with the range to
 * newInstance, which is the only place the constructor is called. The private constructor leaves
 * create as the only way to obtain this factory.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.datetime.LocalDateInterval;
import com.valrevio.trainingpeaks.main.RefreshHelper;

import dagger.internal.Provider;

public final class AthleteGoalListsRxDataModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private AthleteGoalListsRxDataModel_Factory(Provider<Context> contextProvider,
      Provider<RefreshHelper> refreshHelperProvider) {
    this.contextProvider = contextProvider;
    this.refreshHelperProvider = refreshHelperProvider;
  }

  /**
   * Both providers are read again on every call, so each model gets whatever instance each
   * provider yields at that moment.
   */
  public AthleteGoalListsRxDataModel get(LocalDateInterval range) {
    return newInstance(contextProvider.get(), refreshHelperProvider.get(), range);
  }

  public static AthleteGoalListsRxDataModel_Factory create(Provider<Context> contextProvider,
      Provider<RefreshHelper> refreshHelperProvider) {
    return new AthleteGoalListsRxDataModel_Factory(contextProvider, refreshHelperProvider);
  }

  public static AthleteGoalListsRxDataModel newInstance(Context context,
      RefreshHelper refreshHelper, LocalDateInterval range) {
    return new AthleteGoalListsRxDataModel(context, refreshHelper, range);
  }
}
