/*
 * Sets every injected field of an existing MainActivity from twenty-four providers, asking each
 * one for a value exactly once per injectMembers call. The first ten values go through
 * ActivityBase_MembersInjector's static setters, in the same order
 * ExpiredAthletesActivity_MembersInjector uses. The other fourteen are written by this class's own
 * static setters straight into MainActivity's fields. Logger, AppSettings and Analytics each
 * arrive twice, from a base provider and a main provider, and the two need not return the same
 * object. If a provider throws, injection stops part way, with earlier fields set and later ones
 * not.
 */
package com.valrevio.trainingpeaks.main;

import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.ActivityFeedViewModel;
import com.valrevio.trainingpeaks.core.activity.ActivityAlerts;
import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.DialogDismissCallbackHandler;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.core.util.LogoutHelper;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.main.viewmodel.MainViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.NavigationHeaderViewModelFactory;
import com.valrevio.trainingpeaks.messaging.inapp.InAppMessageManager;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only final provider fields, each set once in the constructor, so one injector can serve
 * many MainActivity instances.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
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
   * A second Logger provider, separate from loggerProvider. Its value reaches MainActivity through
   * injectLogger, while loggerProvider's value goes through
   * ActivityBase_MembersInjector.injectLogger.
   */
  private final Provider<Logger> mainLoggerProvider;

  /**
   * A second AppSettings provider, paired with appSettingsProvider the same way the two Logger
   * providers are paired.
   */
  private final Provider<AppSettings> mainAppSettingsProvider;

  private final Provider<StateManager> stateManagerProvider;

  /**
   * Supplies the Gson instance that is stored in the field named jsonSerializer.
   */
  private final Provider<Gson> jsonSerializerProvider;

  private final Provider<VersionInfo> versionInfoProvider;

  private final Provider<MainViewModel> mainViewModelProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private final Provider<MainActivityNavigator> mainActivityNavigatorProvider;

  private final Provider<LogoutHelper> logoutHelperProvider;

  /**
   * A second Analytics provider, whose value is written by this class's injectAnalytics rather
   * than the base setter.
   */
  private final Provider<Analytics> mainAnalyticsProvider;

  private final Provider<UIContext> uiContextProvider;

  private final Provider<NavigationHeaderViewModelFactory> navigationHeaderViewModelFactoryProvider;

  private final Provider<InAppMessageManager> inAppMessageManagerProvider;

  private final Provider<ActivityFeedViewModel> activityFeedViewModelProvider;

  /**
   * Each parameter fills the field of the same name. Logger, AppSettings and Analytics each appear
   * twice, so swapping loggerProvider with mainLoggerProvider, or either of the other pairs, still
   * compiles but sends each value to the other setter. Nothing is checked for null here; a null
   * provider fails only when injectMembers calls get on it.
   */
  public MainActivity_MembersInjector(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<Logger> mainLoggerProvider, Provider<AppSettings> mainAppSettingsProvider,
      Provider<StateManager> stateManagerProvider, Provider<Gson> jsonSerializerProvider,
      Provider<VersionInfo> versionInfoProvider, Provider<MainViewModel> mainViewModelProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Analytics> mainAnalyticsProvider,
      Provider<UIContext> uiContextProvider,
      Provider<NavigationHeaderViewModelFactory> navigationHeaderViewModelFactoryProvider,
      Provider<InAppMessageManager> inAppMessageManagerProvider,
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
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
    this.mainLoggerProvider = mainLoggerProvider;
    this.mainAppSettingsProvider = mainAppSettingsProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.jsonSerializerProvider = jsonSerializerProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.mainViewModelProvider = mainViewModelProvider;
    this.refreshHelperProvider = refreshHelperProvider;
    this.mainActivityNavigatorProvider = mainActivityNavigatorProvider;
    this.logoutHelperProvider = logoutHelperProvider;
    this.mainAnalyticsProvider = mainAnalyticsProvider;
    this.uiContextProvider = uiContextProvider;
    this.navigationHeaderViewModelFactoryProvider = navigationHeaderViewModelFactoryProvider;
    this.inAppMessageManagerProvider = inAppMessageManagerProvider;
    this.activityFeedViewModelProvider = activityFeedViewModelProvider;
  }

  /**
   * Works the same as the constructor, with the parameters in the same order, so the same pairing
   * rule for the duplicated types applies.
   */
  public static MembersInjector<MainActivity> create(Provider<ActivityAlerts> alertsProvider,
      Provider<Logger> loggerProvider, Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider,
      Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider,
      Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider,
      Provider<DialogDismissCallbackHandler> dialogDismissCallbackHandlerProvider,
      Provider<Logger> mainLoggerProvider, Provider<AppSettings> mainAppSettingsProvider,
      Provider<StateManager> stateManagerProvider, Provider<Gson> jsonSerializerProvider,
      Provider<VersionInfo> versionInfoProvider, Provider<MainViewModel> mainViewModelProvider,
      Provider<RefreshHelper> refreshHelperProvider,
      Provider<MainActivityNavigator> mainActivityNavigatorProvider,
      Provider<LogoutHelper> logoutHelperProvider, Provider<Analytics> mainAnalyticsProvider,
      Provider<UIContext> uiContextProvider,
      Provider<NavigationHeaderViewModelFactory> navigationHeaderViewModelFactoryProvider,
      Provider<InAppMessageManager> inAppMessageManagerProvider,
      Provider<ActivityFeedViewModel> activityFeedViewModelProvider) {
    return new MainActivity_MembersInjector(alertsProvider, loggerProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, analyticsProvider, dialogManagerProvider, dialogDismissCallbackHandlerProvider, mainLoggerProvider, mainAppSettingsProvider, stateManagerProvider, jsonSerializerProvider, versionInfoProvider, mainViewModelProvider, refreshHelperProvider, mainActivityNavigatorProvider, logoutHelperProvider, mainAnalyticsProvider, uiContextProvider, navigationHeaderViewModelFactoryProvider, inAppMessageManagerProvider, activityFeedViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base-setter fields come first. For each duplicated type, the base setter runs before
    // this class's setter. So if MainActivity's field and the base field turn out to be the same
    // field, the main provider's value, written later, is the one that stays.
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
    // From here on, each value is written by a setter declared in this class.
    injectLogger(instance, mainLoggerProvider.get());
    injectAppSettings(instance, mainAppSettingsProvider.get());
    injectStateManager(instance, stateManagerProvider.get());
    injectJsonSerializer(instance, jsonSerializerProvider.get());
    injectVersionInfo(instance, versionInfoProvider.get());
    // The view model comes straight from a provider; no ViewModelProvider or factory lookup
    // happens here, so its lifetime is whatever its binding gives it.
    injectMainViewModel(instance, mainViewModelProvider.get());
    injectRefreshHelper(instance, refreshHelperProvider.get());
    injectMainActivityNavigator(instance, mainActivityNavigatorProvider.get());
    injectLogoutHelper(instance, logoutHelperProvider.get());
    injectAnalytics(instance, mainAnalyticsProvider.get());
    injectUiContext(instance, uiContextProvider.get());
    // Only the header view-model factory is injected here, not a header view model itself.
    injectNavigationHeaderViewModelFactory(instance, navigationHeaderViewModelFactoryProvider.get());
    injectInAppMessageManager(instance, inAppMessageManagerProvider.get());
    injectActivityFeedViewModel(instance, activityFeedViewModelProvider.get());
  }

  /**
   * Each setter from here on is a plain field write with no null check. They are public and
   * static, so they can run without an injector instance, and a second call replaces the earlier
   * value.
   */
  public static void injectLogger(MainActivity instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Writes MainActivity's own appSettings field; the base AppSettings is written separately by
   * ActivityBase_MembersInjector.injectAppSettings.
   */
  public static void injectAppSettings(MainActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectStateManager(MainActivity instance, StateManager stateManager) {
    instance.stateManager = stateManager;
  }

  /**
   * Accepts any Gson, which is stored under the name jsonSerializer.
   */
  public static void injectJsonSerializer(MainActivity instance, Gson jsonSerializer) {
    instance.jsonSerializer = jsonSerializer;
  }

  public static void injectVersionInfo(MainActivity instance, VersionInfo versionInfo) {
    instance.versionInfo = versionInfo;
  }

  public static void injectMainViewModel(MainActivity instance, MainViewModel mainViewModel) {
    instance.mainViewModel = mainViewModel;
  }

  public static void injectRefreshHelper(MainActivity instance, RefreshHelper refreshHelper) {
    instance.refreshHelper = refreshHelper;
  }

  public static void injectMainActivityNavigator(MainActivity instance,
      MainActivityNavigator mainActivityNavigator) {
    instance.mainActivityNavigator = mainActivityNavigator;
  }

  public static void injectLogoutHelper(MainActivity instance, LogoutHelper logoutHelper) {
    instance.logoutHelper = logoutHelper;
  }

  /**
   * Receives mainAnalyticsProvider's value, not analyticsProvider's; the latter goes to
   * ActivityBase_MembersInjector.injectAnalytics.
   */
  public static void injectAnalytics(MainActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectUiContext(MainActivity instance, UIContext uiContext) {
    instance.uiContext = uiContext;
  }

  public static void injectNavigationHeaderViewModelFactory(MainActivity instance,
      NavigationHeaderViewModelFactory navigationHeaderViewModelFactory) {
    instance.navigationHeaderViewModelFactory = navigationHeaderViewModelFactory;
  }

  public static void injectInAppMessageManager(MainActivity instance,
      InAppMessageManager inAppMessageManager) {
    instance.inAppMessageManager = inAppMessageManager;
  }

  public static void injectActivityFeedViewModel(MainActivity instance,
      ActivityFeedViewModel activityFeedViewModel) {
    // This is the last setter in injectMembers' order, so this field is set only if every earlier
    // provider returned without throwing.
    instance.activityFeedViewModel = activityFeedViewModel;
  }
}
