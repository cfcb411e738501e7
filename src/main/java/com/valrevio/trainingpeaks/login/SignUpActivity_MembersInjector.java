/*
 * Lets the dependency graph fill the injectable fields of a SignUpActivity by taking one value
 * from each of eleven providers at injection time. The providers are fixed once through create,
 * and injectMembers then writes the fields the activity inherits from its base class before the
 * fields SignUpActivity declares itself. The static inject methods each set one field, so they can
 * be called alone, for example by tests. The same logger, settings and API service providers feed
 * both the inherited fields and the activity's own fields.
 */
package com.valrevio.trainingpeaks.login;

import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.app.analytics.MixPanelUserWatcher;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.util.NetworkUtil;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never the values they give, so each injectMembers call takes fresh values
 * under whatever scope each provider has.
 */
public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<ILog> logAndLoggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<ITpOAuthClient> oauthClientProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<NetworkUtil> networkUtilProvider;

  private final Provider<MixPanelUserWatcher> mixPanelUserWatcherProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Private so that instances are built only through create; it keeps each provider as given and
   * does not check it.
   */
  private SignUpActivity_MembersInjector(Provider<ILog> logAndLoggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<ITpOAuthClient> oauthClientProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<MixPanelUserWatcher> mixPanelUserWatcherProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.logAndLoggerProvider = logAndLoggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.oauthClientProvider = oauthClientProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.networkUtilProvider = networkUtilProvider;
    this.mixPanelUserWatcherProvider = mixPanelUserWatcherProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Parameters must be passed in this exact order because they share a few types, for example two
   * providers are both typed only by their generics.
   */
  public static MembersInjector<SignUpActivity> create(Provider<ILog> logAndLoggerProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<ITpOAuthClient> oauthClientProvider,
      Provider<TpApiService> tpApiServiceProvider,
      Provider<NetworkUtil> networkUtilProvider,
      Provider<MixPanelUserWatcher> mixPanelUserWatcherProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new SignUpActivity_MembersInjector(logAndLoggerProvider, appSettingsProvider,
        oauthClientProvider, tpApiServiceProvider, networkUtilProvider, mixPanelUserWatcherProvider,
        scopedBusProvider, networkStatusProvider, fragmentManagerProvider, analyticsProvider,
        dialogManagerProvider);
  }

  /**
   * Called on an already constructed activity, before it uses any of these fields.
   */
  @Override
  public void injectMembers(SignUpActivity instance) {
    // The inherited fields go in first, through the base class's own injector, so the base part of
    // the activity is set up before its subclass fields.
    ActivityBase_MembersInjector.injectLogger(instance, logAndLoggerProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // Log, settings and API service are read again with a second get(), so the inherited field and
    // the activity's own field hold the same object only if the provider is scoped to return one
    // instance.
    injectLog(instance, logAndLoggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectOauthClient(instance, oauthClientProvider.get());
    injectTpApiService(instance, tpApiServiceProvider.get());
    injectNetworkUtil(instance, networkUtilProvider.get());
    injectMixPanelUserWatcher(instance, mixPanelUserWatcherProvider.get());
  }

  /**
   * Writes the field directly, so the field must not be private; a null argument is stored as is.
   */
  public static void injectLog(SignUpActivity instance, ILog log) {
    instance.log = log;
  }

  public static void injectAppSettings(SignUpActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectOauthClient(SignUpActivity instance, ITpOAuthClient oauthClient) {
    instance.oauthClient = oauthClient;
  }

  public static void injectTpApiService(SignUpActivity instance, TpApiService tpApiService) {
    instance.tpApiService = tpApiService;
  }

  public static void injectNetworkUtil(SignUpActivity instance, NetworkUtil networkUtil) {
    instance.networkUtil = networkUtil;
  }

  public static void injectMixPanelUserWatcher(
      SignUpActivity instance, MixPanelUserWatcher mixPanelUserWatcher) {
    instance.mixPanelUserWatcher = mixPanelUserWatcher;
  }
}
