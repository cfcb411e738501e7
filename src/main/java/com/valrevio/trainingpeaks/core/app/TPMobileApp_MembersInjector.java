/*
 * Fills the injectable fields of a TPMobileApp instance from eleven providers supplied at
 * creation. create stores the providers without resolving them; each call to injectMembers calls
 * get() on every provider once, in declaration order, and assigns the results. The static inject
 * methods write single fields directly, so the target fields must be accessible from this package,
 * and they can also be called one at a time.
 */
package com.valrevio.trainingpeaks.core.app;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.helpers.ApplicationScope;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;
import com.valrevio.trainingpeaks.core.tpapi.UserRepository;
import com.valrevio.trainingpeaks.dagger.AppDependencies;
import com.valrevio.trainingpeaks.main.RefreshHelper;
import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds providers rather than values, so building the injector creates no dependencies; they are
 * resolved only when injectMembers runs.
 */
public final class TPMobileApp_MembersInjector implements MembersInjector<TPMobileApp> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * A second logger of a different type from loggerProvider; both are injected into separate
   * fields.
   */
  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<RefreshHelper> refreshHelperProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<AppDependencies> appDependenciesProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private TPMobileApp_MembersInjector(Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<AppSettings> appSettingsProvider, Provider<RefreshHelper> refreshHelperProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<RxDataModel> rxDataModelProvider,
      Provider<AppDependencies> appDependenciesProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.loggerProvider = loggerProvider;
    this.modernLogProvider = modernLogProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.refreshHelperProvider = refreshHelperProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.appDependenciesProvider = appDependenciesProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves and assigns fields in a fixed order, scope first and userRepository last. If one
   * provider's get() throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(TPMobileApp instance) {
    injectScope(instance, scopeProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectModernLog(instance, modernLogProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    injectRefreshHelper(instance, refreshHelperProvider.get());
    injectTpApiService(instance, tpApiServiceProvider.get());
    injectRxDataModel(instance, rxDataModelProvider.get());
    injectAppDependencies(instance, appDependenciesProvider.get());
    injectCredentialsRepository(instance, credentialsRepositoryProvider.get());
    injectServerEnvironmentRepository(instance, serverEnvironmentRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * The only way to build this injector, since the constructor is private; it just forwards the
   * providers unchanged to the constructor.
   */
  public static MembersInjector<TPMobileApp> create(Provider<CoroutineScope> scopeProvider,
      Provider<Logger> loggerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLogProvider,
      Provider<AppSettings> appSettingsProvider, Provider<RefreshHelper> refreshHelperProvider,
      Provider<TpApiService> tpApiServiceProvider, Provider<RxDataModel> rxDataModelProvider,
      Provider<AppDependencies> appDependenciesProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new TPMobileApp_MembersInjector(scopeProvider, loggerProvider, modernLogProvider, appSettingsProvider, refreshHelperProvider, tpApiServiceProvider, rxDataModelProvider, appDependenciesProvider, credentialsRepositoryProvider, serverEnvironmentRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Injects the 'scope' field with the application-scoped coroutine scope.
   */
  @ApplicationScope
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.scope")
  public static void injectScope(TPMobileApp instance, CoroutineScope scope) {
    instance.scope = scope;
  }

  /**
   * Injects the 'logger' field with a logger.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.logger")
  public static void injectLogger(TPMobileApp instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Fills the modernLog field, which has the core.logging Logger type rather than the common
   * Logger used by injectLogger.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.modernLog")
  public static void injectModernLog(TPMobileApp instance,
      com.valrevio.trainingpeaks.core.logging.Logger modernLog) {
    instance.modernLog = modernLog;
  }

  /**
   * Injects the 'appSettings' field with the application settings.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.appSettings")
  public static void injectAppSettings(TPMobileApp instance, AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  /**
   * Injects the 'refreshHelper' field with the refresh helper.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.refreshHelper")
  public static void injectRefreshHelper(TPMobileApp instance, RefreshHelper refreshHelper) {
    instance.refreshHelper = refreshHelper;
  }

  /**
   * Injects the 'tpApiService' field with the API service.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.tpApiService")
  public static void injectTpApiService(TPMobileApp instance, TpApiService tpApiService) {
    instance.tpApiService = tpApiService;
  }

  /**
   * Injects the 'rxDataModel' field with the data model
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.rxDataModel")
  public static void injectRxDataModel(TPMobileApp instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }

  /**
   * Assigns the AppDependencies binding to the appDependencies field with no further processing.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.appDependencies")
  public static void injectAppDependencies(TPMobileApp instance,
      AppDependencies appDependencies) {
    instance.appDependencies = appDependencies;
  }

  /**
   * Assigns the credentials repository; like every other setter here it writes the field directly,
   * with no null check.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.credentialsRepository")
  public static void injectCredentialsRepository(TPMobileApp instance,
      CredentialsRepository credentialsRepository) {
    instance.credentialsRepository = credentialsRepository;
  }

  /**
   * Stores the server environment repository on the application instance.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.serverEnvironmentRepository")
  public static void injectServerEnvironmentRepository(TPMobileApp instance,
      ServerEnvironmentRepository serverEnvironmentRepository) {
    instance.serverEnvironmentRepository = serverEnvironmentRepository;
  }

  /**
   * Last of the assignments made by injectMembers; it can also be called alone to replace just
   * this field.
   */
  @InjectedFieldSignature("com.valrevio.trainingpeaks.core.app.TPMobileApp.userRepository")
  public static void injectUserRepository(TPMobileApp instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
