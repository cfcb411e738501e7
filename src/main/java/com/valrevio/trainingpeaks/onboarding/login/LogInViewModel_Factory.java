/*
 * Builds LogInViewModel instances from five providers: data model, settings, OAuth client, API
 * service and a timed user-flow event tracker. The private constructor stores the providers and is
 * reached only through create. get() resolves all five on every call before handing them to
 * newInstance.
 */
package com.valrevio.trainingpeaks.onboarding.login;

import com.valrevio.common.oauth.api.TpOAuthClient;
import com.valrevio.trainingpeaks.core.app.analytics.commonevents.TimedUserFlowEventTracker;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Provider;

public final class LogInViewModel_Factory {
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpOAuthClient> oAuthClientProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  /**
   * LogInViewModel_Factory and OnBoardingViewModel_Factory both take this tracker type. Whether
   * both view models receive the same tracker object depends on its binding.
   */
  private final Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider;

  private LogInViewModel_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpOAuthClient> oAuthClientProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.oAuthClientProvider = oAuthClientProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.timedUserFlowEventTrackerProvider = timedUserFlowEventTrackerProvider;
  }

  /**
   * One call makes five provider lookups in constructor order. If any lookup throws, the call ends
   * before the view model is constructed.
   */
  public LogInViewModel get() {
    return newInstance(rxDataModelProvider.get(), appSettingsProvider.get(), oAuthClientProvider.get(), tpApiServiceProvider.get(), timedUserFlowEventTrackerProvider.get());
  }

  public static LogInViewModel_Factory create(Provider<RxDataModel> rxDataModelProvider,
      Provider<AppSettings> appSettingsProvider, Provider<TpOAuthClient> oAuthClientProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<TimedUserFlowEventTracker> timedUserFlowEventTrackerProvider) {
    return new LogInViewModel_Factory(rxDataModelProvider, appSettingsProvider, oAuthClientProvider, tpApiServiceProvider, timedUserFlowEventTrackerProvider);
  }

  /**
   * The parameter order (data model, settings, OAuth client, API service, tracker) must stay
   * aligned with both the view model constructor and get().
   */
  public static LogInViewModel newInstance(RxDataModel rxDataModel, AppSettings appSettings,
      TpOAuthClient oAuthClient, TpApiService tpApiService,
      TimedUserFlowEventTracker timedUserFlowEventTracker) {
    return new LogInViewModel(rxDataModel, appSettings, oAuthClient, tpApiService, timedUserFlowEventTracker);
  }
}
