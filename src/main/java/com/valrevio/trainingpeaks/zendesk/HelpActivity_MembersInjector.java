/*
 * Fills HelpActivity's injected fields from a fixed set of providers: eleven serve fields declared
 * by ActivityBase and one serves helpNavigator. Instances come only from the static create
 * factory, which stores the providers unchanged. Each injectMembers call then asks every provider
 * for a value, so the provider decides whether the activity gets a shared or a fresh object.
 * Base-class fields are set first through ActivityBase_MembersInjector, and the subclass field is
 * set last.
 */
package com.valrevio.trainingpeaks.zendesk;

import androidx.fragment.app.FragmentManager;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.navigation.HelpNavigator;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  /**
   * The providers in this block feed ActivityBase's fields; their order matches the constructor
   * and create parameters and the order of the calls in injectMembers.
   */
  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  /**
   * Two logger types are in play: loggerProvider gives the common-package Logger, while this one
   * gives the trainingpeaks core logging Logger, hence the fully qualified name.
   */
  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  /**
   * The only provider not passed on to ActivityBase_MembersInjector; it exists for HelpActivity's
   * own field.
   */
  private final Provider<HelpNavigator> helpNavigatorProvider;

  /**
   * Private, so construction goes through create; it only stores references and calls no provider,
   * so nothing is resolved until injectMembers runs.
   */
  private HelpActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<HelpNavigator> helpNavigatorProvider) {
    this.alertsProvider = alertsProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.dialogDismissCallbackHandlerProvider = dialogDismissCallbackHandlerProvider;
    this.modernLogProvider = modernLogProvider;
    this.helpNavigatorProvider = helpNavigatorProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // get() is called on each provider at this point, so every injection pulls values anew; a
    // provider that throws stops the remaining assignments and leaves the later fields unset.
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
    ActivityBase_MembersInjector.injectModernLog(instance, modernLogProvider.get());
    // Runs after all base fields, so by the time helpNavigator is set, every inherited dependency
    // is already in place.
    injectHelpNavigator(instance, helpNavigatorProvider.get());
  }

  /**
   * Static entry point that wraps the twelve providers without inspecting them; a null provider
   * passed here only surfaces when injectMembers calls get() on it.
   */
  public static MembersInjector<HelpActivity> create(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<HelpNavigator> helpNavigatorProvider) {
    return new HelpActivity_MembersInjector(alertsProvider, loggerProvider, analyticsProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, modernLogProvider, helpNavigatorProvider);
  }

  /**
   * Public and static, so helpNavigator can be assigned without running the full injection; it
   * writes the package-private field directly and performs no null check.
   */
  public static void injectHelpNavigator(HelpActivity instance, HelpNavigator helpNavigator) {
    instance.helpNavigator = helpNavigator;
  }
}
