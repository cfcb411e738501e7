/*
 * Sets the injected fields of an ExpiredAthletesActivity that already exists, following Dagger's
 * MembersInjector contract. It keeps eleven providers, and on each injectMembers call it asks
 * every one of them for a value exactly once. Ten of those values are written through
 * ActivityBase_MembersInjector's static setters. The last one, the list view-model factory, is
 * written by this class's own injectViewModelFactory. Because providers are held rather than
 * values, every injection asks again, and each provider's binding decides whether that returns a
 * shared object or a new one.
 */
package com.valrevio.trainingpeaks.expiredathletes.view;

import androidx.fragment.app.FragmentManager;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.expiredathletes.viewmodel.ExpiredAthleteListViewModelFactory;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * All state is the eleven final provider fields, each set once in the constructor, so one injector
 * can be reused for many activity instances.
 */
public final class ExpiredAthletesActivity_MembersInjector implements MembersInjector<ExpiredAthletesActivity> {
  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  /**
   * This is the only provider whose value this class writes itself; the other ten go through
   * ActivityBase_MembersInjector.
   */
  private final Provider<ExpiredAthleteListViewModelFactory> viewModelFactoryProvider;

  /**
   * Nothing here checks for null, so a null provider is only noticed as a NullPointerException
   * when injectMembers calls get on it.
   */
  public ExpiredAthletesActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<ExpiredAthleteListViewModelFactory> viewModelFactoryProvider) {
    this.alertsProvider = alertsProvider;
    this.loggerProvider = loggerProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogDismissCallbackHandlerProvider = dialogDismissCallbackHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Works the same as calling the constructor, with the eleven providers passed on in the same
   * positions.
   */
  public static MembersInjector<ExpiredAthletesActivity> create(
      Provider<ActivityAlerts> alertsProvider, Provider<Logger> loggerProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<ExpiredAthleteListViewModelFactory> viewModelFactoryProvider) {
    return new ExpiredAthletesActivity_MembersInjector(alertsProvider, loggerProvider,
        scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider,
        appSettingsProvider, analyticsProvider, dialogManagerProvider,
        dialogDismissCallbackHandlerProvider, viewModelFactoryProvider);
  }

  /**
   * The ten ActivityBase_MembersInjector fields are written first and the view-model factory last.
   * If a provider throws from get, the sequence stops there, leaving earlier fields set and later
   * ones unset.
   */
  @Override
  public void injectMembers(ExpiredAthletesActivity instance) {
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly with no null check, and can run without an injector instance, so a
   * value can be set without going through a provider. A second call replaces the earlier value.
   */
  public static void injectViewModelFactory(ExpiredAthletesActivity instance,
      ExpiredAthleteListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
