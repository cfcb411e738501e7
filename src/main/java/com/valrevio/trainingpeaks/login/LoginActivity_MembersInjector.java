/*
 * Fills the injected fields of a LoginActivity from ten providers stored at construction.
 * injectMembers first sets the base-class fields through ActivityBase_MembersInjector, then
 * assigns the five fields declared on LoginActivity through the static inject methods. get() is
 * called once per assignment, so the logger, settings and API service providers are each called
 * twice: once for the base field and once for the subclass field. Whether the two calls return the
 * same instance depends on how each provider is scoped.
 */
package com.valrevio.trainingpeaks.login;

import androidx.fragment.app.FragmentManager;
import android.view.inputmethod.InputMethodManager;

import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private Provider<ILog> loggerProvider;

  private Provider<ScopedBus> scopedBusProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<TpApiService> tpApiServiceProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<Analytics> analyticsProvider;

  private Provider<DialogManager> dialogManagerProvider;

  private Provider<ITpOAuthClient> oauthClientProvider;

  private Provider<InputMethodManager> inputMethodManagerProvider;

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class assignments run first; the five calls after them set the fields declared on
    // LoginActivity itself.
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    // These write LoginActivity's own logger, appSettings and tpApiService fields, which are
    // distinct from whatever the base injector set above.
    injectLogger(instance, loggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectOauthClient(instance, oauthClientProvider.get());
    injectTpApiService(instance, tpApiServiceProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Static factory that only forwards to the constructor, passing the providers in the same order.
   */
  public static MembersInjector<LoginActivity> create(Provider<ILog> loggerProvider, Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<ITpOAuthClient> oauthClientProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
      return new LoginActivity_MembersInjector(loggerProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, fragmentManagerProvider, appSettingsProvider, analyticsProvider, dialogManagerProvider, oauthClientProvider, inputMethodManagerProvider);
  }

  /**
   * Only stores the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public LoginActivity_MembersInjector(Provider<ILog> loggerProvider, Provider<ScopedBus> scopedBusProvider, Provider<NetworkStatus> networkStatusProvider, Provider<TpApiService> tpApiServiceProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<AppSettings> appSettingsProvider, Provider<Analytics> analyticsProvider, Provider<DialogManager> dialogManagerProvider, Provider<ITpOAuthClient> oauthClientProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
      this.loggerProvider = loggerProvider;
      this.scopedBusProvider = scopedBusProvider;
      this.networkStatusProvider = networkStatusProvider;
      this.tpApiServiceProvider = tpApiServiceProvider;
      this.fragmentManagerProvider = fragmentManagerProvider;
      this.appSettingsProvider = appSettingsProvider;
      this.analyticsProvider = analyticsProvider;
      this.dialogManagerProvider = dialogManagerProvider;
      this.oauthClientProvider = oauthClientProvider;
      this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class is
   * in the same package.
   */
  public static void injectLogger(LoginActivity instance, ILog logger) {
    instance.logger = logger;
  }

  public static void injectAppSettings(LoginActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectOauthClient(LoginActivity instance, ITpOAuthClient oauthClient) {
    instance.oauthClient = oauthClient;
  }

  public static void injectTpApiService(LoginActivity instance, TpApiService tpApiService) {
    instance.tpApiService = tpApiService;
  }

  public static void injectInputMethodManager(LoginActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
