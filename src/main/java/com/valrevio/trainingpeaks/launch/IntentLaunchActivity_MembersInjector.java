/*
 * Dagger MembersInjector that fills IntentLaunchActivity's @Inject fields and those of its
 * ActivityBase superclass from ten providers. create builds it from the providers, which stay
 * unresolved until injectMembers runs. injectMembers then calls get() on each provider and passes
 * the values first to ActivityBase_MembersInjector and then to this class's static inject methods.
 * The static methods assign fields directly, which relies on those fields being non-private and in
 * this package.
 */
package com.valrevio.trainingpeaks.launch;

import androidx.fragment.app.FragmentManager;

import com.valrevio.trainingpeaks.core.activity.ActivityBase_MembersInjector;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ILog;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;

import io.branch.referral.Branch;

import javax.inject.Provider;

public final class IntentLaunchActivity_MembersInjector implements MembersInjector<IntentLaunchActivity> {
  /**
   * Providers are resolved only inside injectMembers, so whether repeated injections share an
   * instance depends on each binding's scope.
   */
  private Provider<Analytics> analyticsProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<FragmentManager> fragmentManagerProvider;

  private Provider<ILog> loggerProvider;

  private Provider<ScopedBus> scopedBusProvider;

  private Provider<NetworkStatus> networkStatusProvider;

  private Provider<TpApiService> tpApiServiceProvider;

  private Provider<RxDataModel> rxDataModelProvider;

  private Provider<Branch> branchProvider;

  private Provider<DialogManager> dialogManagerProvider;

  /**
   * Private; instances come only from create.
   */
  private IntentLaunchActivity_MembersInjector(
      Provider<Analytics> analyticsProvider, 
      Provider<AppSettings> appSettingsProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ILog> loggerProvider, 
      Provider<ScopedBus> scopedBusProvider, 
      Provider<NetworkStatus> networkStatusProvider, 
      Provider<TpApiService> tpApiServiceProvider, 
      Provider<RxDataModel> rxDataModelProvider, 
      Provider<Branch> branchProvider, 
      Provider<DialogManager> dialogManagerProvider) {  
    this.analyticsProvider = analyticsProvider;  
    this.appSettingsProvider = appSettingsProvider;  
    this.fragmentManagerProvider = fragmentManagerProvider;  
    this.loggerProvider = loggerProvider;  
    this.scopedBusProvider = scopedBusProvider;  
    this.networkStatusProvider = networkStatusProvider;  
    this.tpApiServiceProvider = tpApiServiceProvider;  
    this.rxDataModelProvider = rxDataModelProvider;  
    this.branchProvider = branchProvider;  
    this.dialogManagerProvider = dialogManagerProvider;
  }

  /**
   * Superclass members are set before this class's own fields. The logger and appSettings
   * providers are each called twice, once for ActivityBase's setters and once for the fields
   * IntentLaunchActivity declares itself, so both levels get a value.
   */
  @Override
  public void injectMembers(IntentLaunchActivity instance) {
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
    injectRxDataModel(instance, rxDataModelProvider.get());
    injectBranch(instance, branchProvider.get());
  }

  /**
   * Static factory that only stores the providers and resolves none of them.
   */
  public static MembersInjector<IntentLaunchActivity> create(
      Provider<Analytics> analyticsProvider, 
      Provider<AppSettings> appSettingsProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<ILog> loggerProvider, 
      Provider<ScopedBus> scopedBusProvider, 
      Provider<NetworkStatus> networkStatusProvider, 
      Provider<TpApiService> tpApiServiceProvider, 
      Provider<RxDataModel> rxDataModelProvider, 
      Provider<Branch> branchProvider, 
      Provider<DialogManager> dialogManagerProvider) {  
      return new IntentLaunchActivity_MembersInjector(analyticsProvider, appSettingsProvider, fragmentManagerProvider, loggerProvider, scopedBusProvider, networkStatusProvider, tpApiServiceProvider, rxDataModelProvider, branchProvider, dialogManagerProvider);
  }

  /**
   * Writes the logger field declared in IntentLaunchActivity, which handleError uses, separately
   * from the one set through ActivityBase_MembersInjector.
   */
  public static void injectLogger(IntentLaunchActivity instance, ILog logger) {
    instance.logger = logger;
  }

  /**
   * Writes the appSettings field that IntentLaunchActivity reads for the OAuth token and the
   * server type.
   */
  public static void injectAppSettings(IntentLaunchActivity instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Supplies the data model whose first user verifyUserMatch compares against.
   */
  public static void injectRxDataModel(IntentLaunchActivity instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }

  /**
   * Supplies the Branch instance on which onStart starts a session for deep-link intents.
   */
  public static void injectBranch(IntentLaunchActivity instance, Branch branch) {
    instance.branch = branch;
  }
}
