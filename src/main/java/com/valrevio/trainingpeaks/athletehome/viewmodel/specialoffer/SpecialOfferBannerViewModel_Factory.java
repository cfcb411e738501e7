/*
 * Creates SpecialOfferBannerViewModel by calling its constructor directly with six dependencies:
 * the data model, app settings, main activity navigator, special offer data store, a
 * LocalDateProvider and analytics. Unlike the module-backed factories, it holds no module instance
 * and makes no null check on the result, since a constructor cannot return null. create stores the
 * providers, get resolves them in constructor order, and newInstance lets callers that already
 * hold the values build the view model the same way.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.main.MainActivityNavigator;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SpecialOfferBannerViewModel_Factory implements Factory<SpecialOfferBannerViewModel> {
  /**
   * Held as providers rather than values, so no dependency is resolved until get is called.
   */
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<SpecialOfferDataStore> specialOfferDataStoreProvider;

  private final Provider<LocalDateProvider> localDateProvider;

  private final Provider<Analytics> analyticsProvider;

  private SpecialOfferBannerViewModel_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SpecialOfferDataStore> specialOfferDataStoreProvider,
      Provider<LocalDateProvider> localDateProvider, Provider<Analytics> analyticsProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.specialOfferDataStoreProvider = specialOfferDataStoreProvider;
    this.localDateProvider = localDateProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SpecialOfferBannerViewModel get() {
    // Every get builds a new view model from freshly resolved dependencies, so two calls never
    // return the same instance from this code alone.
    return newInstance(rxDataModelProvider.get(), appSettingsProvider.get(), mainActivityNavigatorProvider.get(), specialOfferDataStoreProvider.get(), localDateProvider.get(), analyticsProvider.get());
  }

  public static SpecialOfferBannerViewModel_Factory create(
      Provider<RxDataModel> rxDataModelProvider, Provider<AppSettings> appSettingsProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<SpecialOfferDataStore> specialOfferDataStoreProvider,
      Provider<LocalDateProvider> localDateProvider, Provider<Analytics> analyticsProvider) {
    return new SpecialOfferBannerViewModel_Factory(rxDataModelProvider, appSettingsProvider, mainActivityNavigatorProvider, specialOfferDataStoreProvider, localDateProvider, analyticsProvider);
  }

  public static SpecialOfferBannerViewModel newInstance(RxDataModel rxDataModel,
      AppSettings appSettings, MainActivityNavigator mainActivityNavigator,
      SpecialOfferDataStore specialOfferDataStore, LocalDateProvider localDateProvider,
      Analytics analytics) {
    // The arguments must stay in the constructor's parameter order; any change to that constructor
    // has to be mirrored here and in get.
    return new SpecialOfferBannerViewModel(rxDataModel, appSettings, mainActivityNavigator, specialOfferDataStore, localDateProvider, analytics);
  }
}
