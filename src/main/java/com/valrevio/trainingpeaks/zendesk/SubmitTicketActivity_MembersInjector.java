/*
 * Assigns SubmitTicketActivity's injected fields from twelve providers held since construction.
 * The first eleven map to ActivityBase fields and are applied through
 * ActivityBase_MembersInjector. The twelfth supplies versionInfo, which the submit handler turns
 * into the app-version ticket field. Every injectMembers call queries each provider again, and the
 * static create factory is the only way to build an instance.
 */
package com.valrevio.trainingpeaks.zendesk;

import androidx.fragment.app.FragmentManager;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SubmitTicketActivity_MembersInjector implements MembersInjector<SubmitTicketActivity> {
  /**
   * Fields follow the constructor parameters one to one; adding a dependency means changing the
   * field list, the constructor, create and injectMembers together.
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
   * Fully qualified because the imported Logger already names the common-package logger used by
   * loggerProvider.
   */
  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  /**
   * Supplies the object whose toString() fills the app-version ticket field; it is the only
   * provider not forwarded to ActivityBase_MembersInjector.
   */
  private final Provider<VersionInfo> versionInfoProvider;

  /**
   * Stores references only; no provider is queried until injection, so building the injector
   * resolves no dependency.
   */
  private SubmitTicketActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<VersionInfo> versionInfoProvider) {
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
    this.versionInfoProvider = versionInfoProvider;
  }

  @Override
  public void injectMembers(SubmitTicketActivity instance) {
    // get() is called once per provider per injection, in this order; an exception from any
    // provider leaves the fields after it unassigned.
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
    // Set last, after the inherited fields; SubmitTicketActivity reads versionInfo only when a
    // ticket is submitted, not in onCreate.
    injectVersionInfo(instance, versionInfoProvider.get());
  }

  /**
   * Factory with the same twelve parameters, in the same order, as the private constructor; it
   * passes them through unchanged without null checks.
   */
  public static MembersInjector<SubmitTicketActivity> create(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<VersionInfo> versionInfoProvider) {
    return new SubmitTicketActivity_MembersInjector(alertsProvider, loggerProvider, analyticsProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, modernLogProvider, versionInfoProvider);
  }

  /**
   * Static and public so versionInfo can be assigned on its own; it writes the package-private
   * field directly, which is possible because the field is not private and this class shares its
   * package.
   */
  public static void injectVersionInfo(SubmitTicketActivity instance, VersionInfo versionInfo) {
    instance.versionInfo = versionInfo;
  }
}
