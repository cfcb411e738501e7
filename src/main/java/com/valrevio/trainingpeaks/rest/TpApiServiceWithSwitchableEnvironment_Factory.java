/*
 * Creates TpApiServiceWithSwitchableEnvironment objects from providers of the app settings, a
 * TpApiServiceFactory and the server environment repository. get resolves all three providers on
 * each call and hands them to newInstance, which invokes the constructor. As a result, every call
 * yields a new object and nothing is reused here.
 */
package com.valrevio.trainingpeaks.rest;

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TpApiServiceWithSwitchableEnvironment_Factory implements Factory<TpApiServiceWithSwitchableEnvironment> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<TpApiServiceFactory> tpApiServiceFactoryProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  private TpApiServiceWithSwitchableEnvironment_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<TpApiServiceFactory> tpApiServiceFactoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.tpApiServiceFactoryProvider = tpApiServiceFactoryProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
  }

  @Override
  public TpApiServiceWithSwitchableEnvironment get() {
    // Resolution order is settings, then service factory, then environment repository. A provider
    // that throws prevents construction.
    return newInstance(appSettingsProvider.get(), tpApiServiceFactoryProvider.get(), serverEnvironmentRepositoryProvider.get());
  }

  public static TpApiServiceWithSwitchableEnvironment_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiServiceFactory> tpApiServiceFactoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    // Only stores the providers; none is resolved until get runs.
    return new TpApiServiceWithSwitchableEnvironment_Factory(appSettingsProvider, tpApiServiceFactoryProvider, serverEnvironmentRepositoryProvider);
  }

  /**
   * Constructs the service directly from supplied values when no providers are involved.
   */
  public static TpApiServiceWithSwitchableEnvironment newInstance(AppSettings appSettings,
      TpApiServiceFactory tpApiServiceFactory,
      ServerEnvironmentRepository serverEnvironmentRepository) {
    return new TpApiServiceWithSwitchableEnvironment(appSettings, tpApiServiceFactory, serverEnvironmentRepository);
  }
}
