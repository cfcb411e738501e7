/*
 * Builds TpApiServiceFactory objects from ten providers. They cover logging, app settings, version
 * info, the OkHttp client, the Retrofit converter and call adapter factories, date formatting,
 * network status, credentials and a coroutine dispatcher. create only captures the providers. get
 * pulls one value from each and passes them to newInstance, which calls the constructor with the
 * arguments in the same order. Nothing is cached here, so every get call constructs a new
 * TpApiServiceFactory.
 */
package com.valrevio.trainingpeaks.rest;

import com.valrevio.trainingpeaks.core.util.datetime.RestDateFormatter;
import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.trainingpeaks.core.app.NetworkStatus;
import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class TpApiServiceFactory_Factory implements Factory<TpApiServiceFactory> {
  /**
   * Providers are held rather than their values, so no dependency is resolved until get is called.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<VersionInfo> versionInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<CallAdapter.Factory> callAdapterFactoryProvider;

  private final Provider<RestDateFormatter> dateFormatterProvider;

  private final Provider<NetworkStatus> networkStatusProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Private so that instances come only from create.
   */
  private TpApiServiceFactory_Factory(Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<VersionInfo> versionInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<RestDateFormatter> dateFormatterProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.loggerProvider = loggerProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.versionInfoProvider = versionInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TpApiServiceFactory get() {
    // Every call fetches all ten dependencies from left to right before the constructor runs. A
    // provider that throws stops construction, and the providers after it are never asked.
    return newInstance(loggerProvider.get(), appSettingsProvider.get(), versionInfoProvider.get(), okHttpClientProvider.get(), converterFactoryProvider.get(), callAdapterFactoryProvider.get(), dateFormatterProvider.get(), networkStatusProvider.get(), credentialsRepositoryProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static entry point that stores the providers without resolving any of them, so building this
   * factory has no side effects on its dependencies.
   */
  public static TpApiServiceFactory_Factory create(Provider<Logger> loggerProvider,
      Provider<AppSettings> appSettingsProvider, Provider<VersionInfo> versionInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<CallAdapter.Factory> callAdapterFactoryProvider,
      Provider<RestDateFormatter> dateFormatterProvider,
      Provider<NetworkStatus> networkStatusProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TpApiServiceFactory_Factory(loggerProvider, appSettingsProvider, versionInfoProvider, okHttpClientProvider, converterFactoryProvider, callAdapterFactoryProvider, dateFormatterProvider, networkStatusProvider, credentialsRepositoryProvider, dispatcherProvider);
  }

  /**
   * Builds the service factory from ready values, skipping the providers entirely. A caller can
   * therefore supply dependencies without wrapping each one in a provider.
   */
  public static TpApiServiceFactory newInstance(Logger logger, AppSettings appSettings,
      VersionInfo versionInfo, OkHttpClient okHttpClient, Converter.Factory converterFactory,
      CallAdapter.Factory callAdapterFactory, RestDateFormatter dateFormatter,
      NetworkStatus networkStatus, CredentialsRepository credentialsRepository,
      CoroutineDispatcher dispatcher) {
    return new TpApiServiceFactory(logger, appSettings, versionInfo, okHttpClient, converterFactory, callAdapterFactory, dateFormatter, networkStatus, credentialsRepository, dispatcher);
  }
}
