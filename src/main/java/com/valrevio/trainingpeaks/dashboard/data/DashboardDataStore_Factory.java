/*
 * Builds a new DashboardDataStore around the TpApiService taken from its provider on each get().
 * create() wires the provider, and newInstance() builds from a service already in hand.
 */
package com.valrevio.trainingpeaks.dashboard.data;

import com.valrevio.trainingpeaks.rest.TpApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DashboardDataStore_Factory implements Factory<DashboardDataStore> {
  private final Provider<TpApiService> tpApiServiceProvider;

  private DashboardDataStore_Factory(
      Provider<TpApiService> tpApiServiceProvider) {
    this.tpApiServiceProvider = tpApiServiceProvider;
  }

  @Override
  public DashboardDataStore get() {
    // The service is resolved here, at each request, not when the factory is created.
    return newInstance(
        tpApiServiceProvider.get());
  }

  public static DashboardDataStore_Factory create(
      Provider<TpApiService> tpApiServiceProvider) {
    return new DashboardDataStore_Factory(tpApiServiceProvider);
  }

  public static DashboardDataStore newInstance(TpApiService tpApiService) {
    return new DashboardDataStore(tpApiService);
  }
}
