/*
 * Dagger members injector for CalendarNoteActivity. create() wraps one provider per dependency,
 * and injectMembers later fills the fields of an activity that already exists. No provider is
 * called until injectMembers runs. At that point each get() is asked once, and its value is
 * written straight into a field. The ten fields declared on ActivityBase are set through
 * ActivityBase_MembersInjector's static helpers, so this class assigns only rxDataModel itself,
 * through its own static helper.
 */
package com.valrevio.trainingpeaks.calendarnote.view;

import androidx.fragment.app.FragmentManager;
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

import javax.inject.Provider;

/**
 * Fills the injectable fields of an existing CalendarNoteActivity: the ten base-class members, then its own.
 */
public final class CalendarNoteActivity_MembersInjector implements MembersInjector<CalendarNoteActivity> {
  /**
   * Providers are kept instead of values, so each injection asks for its dependencies at that
   * moment. Whether two activities share an instance depends on the provider's scope.
   */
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

  /**
   * The one dependency that belongs to CalendarNoteActivity itself rather than to ActivityBase.
   */
  private final Provider<RxDataModel> rxDataModelProvider;

  /**
   * Only stores the providers. The parameter order matches create(), which forwards its arguments
   * in the same order.
   */
  public CalendarNoteActivity_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ScopedBus> scopedBusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<ActivityAlerts> alertsProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NetworkStatus> networkStatusProvider, Provider<DialogManager> dialogManagerProvider, Provider<Logger> loggerProvider, Provider<AppSettings> appSettingsProvider, Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider, Provider<RxDataModel> rxDataModelProvider) {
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
    this.rxDataModelProvider = rxDataModelProvider;
  }

  /**
   * Factory the component uses to build this injector. Every parameter has a distinct generic
   * type, so a call with providers in the wrong order does not compile.
   */
  public static MembersInjector<CalendarNoteActivity> create(Provider<Analytics> analyticsProvider, Provider<ScopedBus> scopedBusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<ActivityAlerts> alertsProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<NetworkStatus> networkStatusProvider, Provider<DialogManager> dialogManagerProvider, Provider<Logger> loggerProvider, Provider<AppSettings> appSettingsProvider, Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider, Provider<RxDataModel> rxDataModelProvider) {
    return new CalendarNoteActivity_MembersInjector(analyticsProvider, scopedBusProvider, tpApiServiceProvider, alertsProvider, fragmentManagerProvider, networkStatusProvider, dialogManagerProvider, loggerProvider, appSettingsProvider, dialogDismissCallbackHandlerProvider, rxDataModelProvider);
  }

  /**
   * Base-class fields are written first and rxDataModel last. If a get() throws, the fields set
   * before it keep their values and the rest stay unset.
   */
  @Override
  public void injectMembers(CalendarNoteActivity instance) {
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectAlerts(instance, alertsProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectDialogDismissCallbackHandler(instance, dialogDismissCallbackHandlerProvider.get());
    // Goes through the public static helper below, which other injection code can also call to set
    // just this field.
    injectRxDataModel(instance, rxDataModelProvider.get());
  }

  /**
   * Names, fully qualified, the field this helper writes.
   */
  @dagger.internal.InjectedFieldSignature("com.valrevio.trainingpeaks.calendarnote.view.CalendarNoteActivity.rxDataModel")
  public static void injectRxDataModel(CalendarNoteActivity instance, RxDataModel rxDataModel) {
    // This is a plain field write from another class, so rxDataModel cannot be private in
    // CalendarNoteActivity. A null argument is stored as is.
    instance.rxDataModel = rxDataModel;
  }
}
