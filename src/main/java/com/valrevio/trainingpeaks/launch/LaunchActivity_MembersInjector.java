/*
 * Dagger MembersInjector for LaunchActivity. create stores nine providers, and injectMembers
 * resolves them and assigns the ActivityBase members through ActivityBase_MembersInjector before
 * LaunchActivity's own logger, appSettings and uiContext fields. The static inject methods write
 * the package-visible @Inject fields directly, so those fields cannot be private. Each provider is
 * read only when injectMembers runs, so each injection receives whatever its binding's scope
 * yields at that moment.
 */
package com.valrevio.trainingpeaks.launch;

import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
  private Provider<Analytics> analyticsProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ILog> loggerProvider;

  private Provider<ScopedBus> scopedBusProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<TpApiService> tpApiServiceProvider;

  /**
   * Only this injector supplies UIContext, which LaunchActivity uses for its landscape check.
   */
  private Provider<UIContext> uiContextProvider;

  private Provider<DialogManager> dialogManagerProvider;

  /**
   * Private; create is the only way to build an instance.
   */
  private LaunchActivity_MembersInjector(
      Provider<Analytics> analyticsProvider, 
      Provider<AppSettings> appSettingsProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ILog> loggerProvider, 
      Provider<ScopedBus> scopedBusProvider, 
      Provider<NetworkStatus> networkStatusProvider, 
      Provider<TpApiService> tpApiServiceProvider, 
      Provider<UIContext> uiContextProvider, 
      Provider<DialogManager> dialogManagerProvider) {  
    this.analyticsProvider = analyticsProvider;  
    this.appSettingsProvider = appSettingsProvider;  
    this.fragmentManagerProvider = fragmentManagerProvider;  
    this.loggerProvider = loggerProvider;  
    this.scopedBusProvider = scopedBusProvider;  
    this.networkStatusProvider = networkStatusProvider;  
    this.tpApiServiceProvider = tpApiServiceProvider;  
    this.uiContextProvider = uiContextProvider;  
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * The logger and appSettings providers are each read twice, once for ActivityBase and once for
   * LaunchActivity's own fields. LaunchActivity reads appSettings as soon as its onCreate reaches
   * launchNextActivity, so injection has to have happened by then.
   */
  @Override
  public void injectMembers(LaunchActivity instance) {
    ActivityBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    ActivityBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    ActivityBase_MembersInjector.injectNetworkStatus(instance, networkStatusProvider.get());
    ActivityBase_MembersInjector.injectTpApiService(instance, tpApiServiceProvider.get());
    ActivityBase_MembersInjector.injectFragmentManager(instance, fragmentManagerProvider.get());
    ActivityBase_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    ActivityBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    ActivityBase_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectUiContext(instance, uiContextProvider.get());
  }

  /**
   * Static factory that stores the providers in constructor order and resolves none of them.
   */
  public static MembersInjector<LaunchActivity> create(
      Provider<Analytics> analyticsProvider, 
      Provider<AppSettings> appSettingsProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ILog> loggerProvider, 
      Provider<ScopedBus> scopedBusProvider, 
      Provider<NetworkStatus> networkStatusProvider, 
      Provider<TpApiService> tpApiServiceProvider, 
      Provider<UIContext> uiContextProvider, 
      Provider<DialogManager> dialogManagerProvider) {  
      return new LaunchActivity_MembersInjector(analyticsProvider, appSettingsProvider, fragmentManagerProvider, loggerProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, uiContextProvider, dialogManagerProvider);
  }

  /**
   * Writes the logger field declared in LaunchActivity, which handleError uses, separately from
   * the one set through ActivityBase_MembersInjector.
   */
  public static void injectLogger(LaunchActivity instance, ILog logger) {
    instance.logger = logger;
  }

  /**
   * Writes the appSettings field that LaunchActivity reads for the OAuth token and updates in
   * landscape.
   */
  public static void injectAppSettings(LaunchActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Writes the uiContext field whose isLandscape result decides the chart and calendar settings.
   */
  public static void injectUiContext(LaunchActivity instance, UIContext uiContext) {
    instance.uiContext = uiContext;
  }
}
