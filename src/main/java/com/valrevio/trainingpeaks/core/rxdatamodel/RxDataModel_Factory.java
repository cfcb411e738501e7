/*
 * Supplies RxDataModel instances to dependency injection. Each get() call builds a new RxDataModel
 * from the AppSettings, TpApiService, RxDataModelCache and RxDiskCache currently returned by the
 * four providers. They are passed in that fixed order to match the constructor. Whether those
 * dependencies are shared between models depends on how the providers are scoped.
 */
package com.valrevio.trainingpeaks.core.rxdatamodel;

import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RxDataModel_Factory implements Factory<RxDataModel> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<RxDataModelCache> rxDataModelCacheProvider;

  /**
   * Provides the RxDiskCache that is passed as the fourth constructor argument.
   */
  private final Provider<RxDiskCache> rxDiskProvider;

  public RxDataModel_Factory(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModelCache> rxDataModelCacheProvider,
      Provider<RxDiskCache> rxDiskProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.rxDataModelCacheProvider = rxDataModelCacheProvider;
    this.rxDiskProvider = rxDiskProvider;
  }

  @Override
  public RxDataModel get() {
    return new RxDataModel(
        appSettingsProvider.get(),
        tpApiServiceProvider.get(),
        rxDataModelCacheProvider.get(),
        rxDiskProvider.get());
  }

  /**
   * Only wraps the four providers; nothing is resolved until get() is called.
   */
  public static RxDataModel_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModelCache> rxDataModelCacheProvider,
      Provider<RxDiskCache> rxDiskProvider) {
    return new RxDataModel_Factory(
        appSettingsProvider, tpApiServiceProvider, rxDataModelCacheProvider, rxDiskProvider);
  }
}
