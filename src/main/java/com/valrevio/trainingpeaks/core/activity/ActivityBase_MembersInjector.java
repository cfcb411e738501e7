/*
 * Dagger members injector for ActivityBase, which also holds the field setters that its
 * subclasses' injectors share. create() stores one provider per dependency. injectMembers asks
 * each provider once and hands the value to a public static inject method that assigns one field.
 * Subclass injectors such as CalendarNoteActivity_MembersInjector call those static methods for
 * the inherited fields, so each base field's assignment is written only here.
 */
package com.valrevio.trainingpeaks.core.activity;

import androidx.fragment.app.FragmentManager;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityBase_MembersInjector implements MembersInjector<ActivityBase> {
  // There is one provider per base field. The order from Analytics through
  // DialogDismissCallbackHandler is the same in the constructor, create() and injectMembers.
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  // The constructor is private, so create() is the only way to build this injector.
  private ActivityBase_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<ActivityAlerts> alertsProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.alertsProvider = alertsProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.dialogDismissCallbackHandlerProvider = dialogDismissCallbackHandlerProvider;
  }

  // Fields are set in declaration order, and each get() runs here. A provider that throws leaves
  // the earlier fields assigned and the later ones unset.
  @Override
  public void injectMembers(ActivityBase instance) {
    injectAnalytics(instance, analyticsProvider.get());
    injectScopedBus(instance, scopedBusProvider.get());
    injectTpApiService(instance, tpApiServiceProvider.get());
    injectAlerts(instance, alertsProvider.get());
    injectFragmentManager(instance, fragmentManagerProvider.get());
    injectNetworkStatus(instance, networkStatusProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
  }

  // Factory the component calls. The ten providers have distinct types, so mixing up their order
  // is a compile error.
  public static MembersInjector<ActivityBase> create(Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<ActivityAlerts> alertsProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider) {
    return new ActivityBase_MembersInjector(analyticsProvider, scopedBusProvider, tpApiServiceProvider, alertsProvider, fragmentManagerProvider, networkStatusProvider, dialogManagerProvider, loggerProvider, appSettingsProvider, dialogDismissCallbackHandlerProvider);
  }

  // Each inject method below is a single field assignment on an existing instance with no null
  // check. A null value is stored as is, and the fields must be visible to this class, so they
  // cannot be private.
  public static void injectAnalytics(ActivityBase instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectScopedBus(ActivityBase instance, ScopedBus scopedBus) {
    instance.scopedBus = scopedBus;
  }

  public static void injectTpApiService(ActivityBase instance, TpApiService tpApiService) {
    instance.tpApiService = tpApiService;
  }

  public static void injectAlerts(ActivityBase instance, ActivityAlerts alerts) {
    // This is also the alerts object through which ItemActivity shows its view model's alerts.
    instance.alerts = alerts;
  }

  // Takes whatever FragmentManager the provider gives; nothing here ties it to the activity being
  // injected.
  public static void injectFragmentManager(ActivityBase instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectNetworkStatus(ActivityBase instance, NetworkStatus networkStatus) {
    instance.networkStatus = networkStatus;
  }

  public static void injectDialogManager(ActivityBase instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectLogger(ActivityBase instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectAppSettings(ActivityBase instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectDialogDismissCallbackHandler(ActivityBase instance, DialogDismissCallbackHandler dialogDismissCallbackHandler) {
    instance.dialogDismissCallbackHandler = dialogDismissCallbackHandler;
  }

  // Sets modernLog, whose type is the core.logging Logger rather than the common Logger that
  // injectLogger sets. injectMembers does not call it.
  public static void injectModernLog(ActivityBase instance, com.valrevio.trainingpeaks.core.logging.Logger modernLog) {
    instance.modernLog = modernLog;
  }
}
