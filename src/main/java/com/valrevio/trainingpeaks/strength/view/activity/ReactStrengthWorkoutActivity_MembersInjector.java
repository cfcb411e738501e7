/*
 * Sets the dependencies of an already constructed ReactStrengthWorkoutActivity from thirteen
 * Dagger providers. create stores the providers without resolving any of them. Each injectMembers
 * call then asks every provider for one value and writes it into the activity: first the eleven
 * base-class fields through the static helpers of ActivityBase_MembersInjector, then the
 * activity's own jsonSerializer and rxDataModel fields. The two static inject methods each set one
 * of those own fields alone, for callers that already hold the value.
 */
package com.valrevio.trainingpeaks.strength.view.activity;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReactStrengthWorkoutActivity_MembersInjector implements MembersInjector<ReactStrengthWorkoutActivity> {
  /**
   * Every provider field is read only inside injectMembers, so each provider is asked for a value
   * once per injected activity. Whether repeated calls return the same object depends on how the
   * provider is bound, not on this class.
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
   * Supplies the core.logging Logger, a different type from the common.core.util.logging Logger
   * behind loggerProvider. Both are requested and land in separate base fields, through
   * injectLogger and injectModernLog.
   */
  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  /**
   * Private, so create is the only way to build one. It only keeps references, so a provider that
   * would fail is not noticed until injectMembers runs.
   */
  private ReactStrengthWorkoutActivity_MembersInjector(
      Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<Gson> jsonSerializerProvider,
      Provider<RxDataModel> rxDataModelProvider) {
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
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public void injectMembers(ReactStrengthWorkoutActivity instance) {
    // Base-class fields are filled before the activity's own ones. If any get call throws, the
    // fields assigned before it stay set and the rest stay unassigned, since nothing here rolls
    // back.
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(
        instance, dialogDismissCallbackHandlerProvider.get());
    ActivityBase_MembersInjector.injectModernLog(instance, modernLogProvider.get());
    // Assigned directly rather than through a helper, which requires jsonSerializer and
    // rxDataModel to be visible from this package.
    instance.jsonSerializer = jsonSerializerProvider.get();
    instance.rxDataModel = rxDataModelProvider.get();
  }

  /**
   * Arguments are forwarded to the constructor by position in the same order. Every provider here
   * has a distinct type argument, so a misordered call fails to compile.
   */
  public static MembersInjector<ReactStrengthWorkoutActivity> create(
      Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<Gson> jsonSerializerProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    return new ReactStrengthWorkoutActivity_MembersInjector(
      alertsProvider, loggerProvider, analyticsProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, modernLogProvider, jsonSerializerProvider, rxDataModelProvider);
  }

  /**
   * Sets only jsonSerializer and leaves every other field of the instance untouched;
   * injectRxDataModel below does the same for rxDataModel.
   */
  public static void injectJsonSerializer(ReactStrengthWorkoutActivity instance, Gson jsonSerializer) {
    instance.jsonSerializer = jsonSerializer;
  }

  public static void injectRxDataModel(ReactStrengthWorkoutActivity instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }
}
