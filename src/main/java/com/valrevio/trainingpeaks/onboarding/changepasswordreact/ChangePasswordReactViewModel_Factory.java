/*
 * Builds ChangePasswordReactViewModel instances from four dependency providers stored at
 * construction. get() takes one value from each provider, in constructor-argument order, and
 * passes them to newInstance. Callers that already hold the dependencies can call newInstance
 * directly. The private constructor leaves create as the only way to obtain a factory.
 */
package com.valrevio.trainingpeaks.onboarding.changepasswordreact;

import com.valrevio.common.oauth.api.TpOAuthClient;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class ChangePasswordReactViewModel_Factory {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpOAuthClient> oAuthClientProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private ChangePasswordReactViewModel_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<TpOAuthClient> oAuthClientProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.oAuthClientProvider = oAuthClientProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  /**
   * The providers are queried on every call, not at construction. Whether two view models share an
   * AppSettings or RxDataModel therefore depends on how each provider is bound.
   */
  public ChangePasswordReactViewModel get() {
    return newInstance(appSettingsProvider.get(), oAuthClientProvider.get(), tpApiServiceProvider.get(), rxDataModelProvider.get());
  }

  public static ChangePasswordReactViewModel_Factory create(
      Provider<AppSettings> appSettingsProvider, Provider<TpOAuthClient> oAuthClientProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<RxDataModel> rxDataModelProvider) {
    return new ChangePasswordReactViewModel_Factory(appSettingsProvider, oAuthClientProvider, tpApiServiceProvider, rxDataModelProvider);
  }

  /**
   * The argument order (settings, OAuth client, API service, data model) must match the view
   * model's constructor.
   */
  public static ChangePasswordReactViewModel newInstance(AppSettings appSettings,
      TpOAuthClient oAuthClient, TpApiService tpApiService, RxDataModel rxDataModel) {
    return new ChangePasswordReactViewModel(appSettings, oAuthClient, tpApiService, rxDataModel);
  }
}
