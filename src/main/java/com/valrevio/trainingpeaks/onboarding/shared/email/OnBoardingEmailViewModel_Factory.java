/*
 * Builds OnBoardingEmailViewModel instances from a logger, app settings, an OAuth client and the
 * API service, each held as a provider from construction. get() resolves the four providers in
 * that order on every call and passes them to newInstance. The private constructor means factories
 * come only from create.
 */
package com.valrevio.trainingpeaks.onboarding.shared.email;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.oauth.api.TpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class OnBoardingEmailViewModel_Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpOAuthClient> oAuthProvider;

  private final Provider<TpApiService> tpApiProvider;

  private OnBoardingEmailViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpOAuthClient> oAuthProvider,
      Provider<TpApiService> tpApiProvider) {
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.oAuthProvider = oAuthProvider;
    this.tpApiProvider = tpApiProvider;
  }

  /**
   * Lookups happen on each call, so every view model gets whatever instances the providers yield
   * at that moment.
   */
  public OnBoardingEmailViewModel get() {
    return newInstance(loggerProvider.get(), appSettingsProvider.get(), oAuthProvider.get(), tpApiProvider.get());
  }

  public static OnBoardingEmailViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpOAuthClient> oAuthProvider,
      Provider<TpApiService> tpApiProvider) {
    return new OnBoardingEmailViewModel_Factory(loggerProvider, appSettingsProvider, oAuthProvider, tpApiProvider);
  }

  /**
   * The parameter order (logger, settings, OAuth client, API service) must match the view model
   * constructor. Callers that already hold these dependencies can use this directly.
   */
  public static OnBoardingEmailViewModel newInstance(Logger logger, AppSettings appSettings,
      TpOAuthClient oAuth, TpApiService tpApi) {
    return new OnBoardingEmailViewModel(logger, appSettings, oAuth, tpApi);
  }
}
