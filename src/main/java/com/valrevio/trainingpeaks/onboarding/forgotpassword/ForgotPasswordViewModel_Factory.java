/*
 * Creates ForgotPasswordViewModel objects from an OAuth client, app settings and an API service,
 * each supplied through a provider stored once. get() resolves the three providers at call time
 * and forwards the values to newInstance, which calls the constructor.
 */
package com.valrevio.trainingpeaks.onboarding.forgotpassword;

import com.valrevio.common.oauth.api.TpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class ForgotPasswordViewModel_Factory {
  private final Provider<TpOAuthClient> oAuthClientProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private ForgotPasswordViewModel_Factory(Provider<TpOAuthClient> oAuthClientProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpApiService> tpApiServiceProvider) {
    this.oAuthClientProvider = oAuthClientProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
  }

  /**
   * Each call resolves all three providers anew. The order (OAuth client, settings, API service)
   * must match this view model's constructor, which differs from ChangePasswordReactViewModel's
   * order.
   */
  public ForgotPasswordViewModel get() {
    return newInstance(oAuthClientProvider.get(), appSettingsProvider.get(), tpApiServiceProvider.get());
  }

  public static ForgotPasswordViewModel_Factory create(
      Provider<TpOAuthClient> oAuthClientProvider, Provider<AppSettings> appSettingsProvider,
      Provider<TpApiService> tpApiServiceProvider) {
    return new ForgotPasswordViewModel_Factory(oAuthClientProvider, appSettingsProvider, tpApiServiceProvider);
  }

  /**
   * Skips the providers, so callers that already hold the three dependencies can build the view
   * model directly.
   */
  public static ForgotPasswordViewModel newInstance(TpOAuthClient oAuthClient,
      AppSettings appSettings, TpApiService tpApiService) {
    return new ForgotPasswordViewModel(oAuthClient, appSettings, tpApiService);
  }
}
