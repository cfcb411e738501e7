/*
 * Sets the dependencies of an already constructed CyberPromoPaywallActivity from thirteen Dagger
 * providers. create stores them unresolved, and injectMembers asks each provider for one value per
 * call. It assigns the eleven base-class fields through ActivityBase_MembersInjector before the
 * activity's own analytics and rxDataModel fields. Two providers share the type Analytics:
 * analyticsProvider feeds the base helper, and cyberPromoAnalyticsProvider feeds the activity's
 * own analytics field. The static inject methods each set one own field alone.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.cyberpromo.view;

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
import dagger.internal.Provider;

public final class CyberPromoPaywallActivity_MembersInjector implements MembersInjector<CyberPromoPaywallActivity> {
  private final Provider<ActivityAlerts> alertsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * This field and cyberPromoAnalyticsProvider have the same type, so only their position in
   * create and the constructor tells them apart.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider;

  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  /**
   * Its value is written to instance.analytics last in injectMembers, after the base helper has
   * run. So the field named analytics, as seen through CyberPromoPaywallActivity, ends up holding
   * this provider's object.
   */
  private final Provider<Analytics> cyberPromoAnalyticsProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  /**
   * Private, so only create calls it. It resolves nothing, so a failing provider shows up only
   * when injectMembers runs.
   */
  private CyberPromoPaywallActivity_MembersInjector(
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
      Provider<Analytics> cyberPromoAnalyticsProvider,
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
    this.cyberPromoAnalyticsProvider = cyberPromoAnalyticsProvider;
    this.rxDataModelProvider = rxDataModelProvider;
  }

  @Override
  public void injectMembers(CyberPromoPaywallActivity instance) {
    // Order matters for analytics: this base injectAnalytics call comes before the own-field
    // assignment further down. A get that throws leaves earlier assignments in place and later
    // ones unset.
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
    // Runs after the base injection with the cyberPromo value. For example, if analyticsProvider
    // yields A and cyberPromoAnalyticsProvider yields B, reading instance.analytics after this
    // call gives B.
    instance.analytics = cyberPromoAnalyticsProvider.get();
    instance.rxDataModel = rxDataModelProvider.get();
  }

  /**
   * Parameters are forwarded by position. Swapping analyticsProvider with
   * cyberPromoAnalyticsProvider still compiles, since both are Provider<Analytics>, but sends each
   * value to the other field.
   */
  public static MembersInjector<CyberPromoPaywallActivity> create(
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
      Provider<Analytics> cyberPromoAnalyticsProvider,
      Provider<RxDataModel> rxDataModelProvider) {
    return new CyberPromoPaywallActivity_MembersInjector(
      alertsProvider, loggerProvider, analyticsProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, modernLogProvider, cyberPromoAnalyticsProvider, rxDataModelProvider);
  }

  /**
   * Sets only the activity's own analytics field, the one injectMembers fills from
   * cyberPromoAnalyticsProvider; base fields and rxDataModel are untouched.
   */
  public static void injectAnalytics(CyberPromoPaywallActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Sets rxDataModel alone, the same assignment injectMembers makes last.
   */
  public static void injectRxDataModel(CyberPromoPaywallActivity instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }
}
