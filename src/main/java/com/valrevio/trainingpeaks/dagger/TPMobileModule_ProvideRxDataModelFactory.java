/*
 * Builds the RxDataModel from six inputs: app settings, the TpApiService, an RxDataModelCache, an
 * RxDiskCache, and two factories for athlete-availability and goal-list data models. create() and
 * the constructor only keep the six providers. get() asks each provider for its value and passes
 * the results, in parameter order, to the static provideRxDataModel. That method delegates to
 * TPMobileModule.provideRxDataModel and rejects a null result.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.core.rxdatamodel.DefaultAthleteGoalListsRxDataModelFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModelCache;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDiskCache;
import com.valrevio.trainingpeaks.core.rxdatamodel.bridging.athleteavailability.DefaultAthleteAvailabilityRxDataModelFactory;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideRxDataModelFactory implements Factory<RxDataModel> {
  /**
   * Dependencies are held as providers rather than values, so nothing is built until get() is
   * called.
   */
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<RxDataModelCache> cacheProvider;

  private final Provider<RxDiskCache> diskProvider;

  private final Provider<DefaultAthleteAvailabilityRxDataModelFactory>
      defaultAthleteAvailabilityRxDataModelFactoryProvider;

  private final Provider<DefaultAthleteGoalListsRxDataModelFactory>
      defaultAthleteGoalListsRxDataModelFactoryProvider;

  public TPMobileModule_ProvideRxDataModelFactory(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModelCache> cacheProvider,
      Provider<RxDiskCache> diskProvider,
      Provider<DefaultAthleteAvailabilityRxDataModelFactory>
          defaultAthleteAvailabilityRxDataModelFactoryProvider,
      Provider<DefaultAthleteGoalListsRxDataModelFactory>
          defaultAthleteGoalListsRxDataModelFactoryProvider) {
    // The providers are stored without null checks. A null provider only fails later, with a
    // NullPointerException, when get() dereferences it.
    this.appSettingsProvider = appSettingsProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.cacheProvider = cacheProvider;
    this.diskProvider = diskProvider;
    this.defaultAthleteAvailabilityRxDataModelFactoryProvider =
        defaultAthleteAvailabilityRxDataModelFactoryProvider;
    this.defaultAthleteGoalListsRxDataModelFactoryProvider =
        defaultAthleteGoalListsRxDataModelFactoryProvider;
  }

  @Override
  public RxDataModel get() {
    // Every call queries all six providers again. Whether two calls share cache or service
    // instances depends on how those providers are bound, not on this class. If any provider
    // throws, the module method is never reached.
    return provideRxDataModel(
        appSettingsProvider.get(),
        tpApiServiceProvider.get(),
        cacheProvider.get(),
        diskProvider.get(),
        defaultAthleteAvailabilityRxDataModelFactoryProvider.get(),
        defaultAthleteGoalListsRxDataModelFactoryProvider.get());
  }

  /**
   * Has the same effect as the constructor. The argument order must match it, because fields are
   * assigned by position.
   */
  public static TPMobileModule_ProvideRxDataModelFactory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModelCache> cacheProvider,
      Provider<RxDiskCache> diskProvider,
      Provider<DefaultAthleteAvailabilityRxDataModelFactory>
          defaultAthleteAvailabilityRxDataModelFactoryProvider,
      Provider<DefaultAthleteGoalListsRxDataModelFactory>
          defaultAthleteGoalListsRxDataModelFactoryProvider) {
    return new TPMobileModule_ProvideRxDataModelFactory(
        appSettingsProvider,
        tpApiServiceProvider,
        cacheProvider,
        diskProvider,
        defaultAthleteAvailabilityRxDataModelFactoryProvider,
        defaultAthleteGoalListsRxDataModelFactoryProvider);
  }

  /**
   * Takes already-resolved dependencies, so it can build an RxDataModel without any providers. All
   * six parameter types are distinct, so passing them in the wrong order fails to compile instead
   * of silently swapping inputs.
   */
  public static RxDataModel provideRxDataModel(
      AppSettings appSettings,
      TpApiService tpApiService,
      RxDataModelCache rxDataModelCache,
      RxDiskCache rxDiskCache,
      DefaultAthleteAvailabilityRxDataModelFactory defaultAthleteAvailabilityRxDataModelFactory,
      DefaultAthleteGoalListsRxDataModelFactory defaultAthleteGoalListsRxDataModelFactory) {
    // A null from TPMobileModule.provideRxDataModel becomes a NullPointerException here, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(
        TPMobileModule.provideRxDataModel(
            appSettings,
            tpApiService,
            rxDataModelCache,
            rxDiskCache,
            defaultAthleteAvailabilityRxDataModelFactory,
            defaultAthleteGoalListsRxDataModelFactory));
  }
}
