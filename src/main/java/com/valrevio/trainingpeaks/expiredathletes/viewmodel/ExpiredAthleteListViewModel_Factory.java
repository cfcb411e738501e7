/*
 * Builds ExpiredAthleteListViewModel from two injected providers plus a notificationId supplied on
 * each call.
 */
package com.valrevio.trainingpeaks.expiredathletes.viewmodel;

import com.google.gson.Gson;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Provider;

public final class ExpiredAthleteListViewModel_Factory {
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<Gson> gsonProvider;

  private ExpiredAthleteListViewModel_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<Gson> gsonProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.gsonProvider = gsonProvider;
  }

  public ExpiredAthleteListViewModel get(long notificationId) {
    // Calls get on both providers every time, so each view model receives whatever instances those
    // providers hand out at that moment, plus its own notificationId and its own new subscription.
    return newInstance(rxDataModelProvider.get(), gsonProvider.get(), notificationId);
  }

  public static ExpiredAthleteListViewModel_Factory create(
      Provider<RxDataModel> rxDataModelProvider, Provider<Gson> gsonProvider) {
    return new ExpiredAthleteListViewModel_Factory(rxDataModelProvider, gsonProvider);
  }

  /**
   * Builds directly from given values, bypassing the providers.
   */
  public static ExpiredAthleteListViewModel newInstance(RxDataModel rxDataModel, Gson gson,
      long notificationId) {
    return new ExpiredAthleteListViewModel(rxDataModel, gson, notificationId);
  }
}
