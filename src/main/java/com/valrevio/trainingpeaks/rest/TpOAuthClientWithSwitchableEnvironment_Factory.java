/*
 * Creates TpOAuthClientWithSwitchableEnvironment objects from providers of the app settings, a
 * TpApiServiceFactory and the server environment repository. get resolves the three providers
 * afresh on each call and passes them to newInstance, which calls the constructor. No instance is
 * kept or reused here.
 */
package com.valrevio.trainingpeaks.rest;

import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;
import com.valrevio.trainingpeaks.settings.AppSettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TpOAuthClientWithSwitchableEnvironment_Factory implements Factory<TpOAuthClientWithSwitchableEnvironment> {
  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The value this yields is a TpApiServiceFactory, the same type the API-service factory
   * receives. It is passed to the client's constructor as the second argument.
   */
  private final Provider<TpApiServiceFactory> tpOAuthClientFactoryProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  private TpOAuthClientWithSwitchableEnvironment_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<TpApiServiceFactory> tpOAuthClientFactoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.tpOAuthClientFactoryProvider = tpOAuthClientFactoryProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
  }

  @Override
  public TpOAuthClientWithSwitchableEnvironment get() {
    return newInstance(appSettingsProvider.get(), tpOAuthClientFactoryProvider.get(), serverEnvironmentRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get.
   */
  public static TpOAuthClientWithSwitchableEnvironment_Factory create(
      Provider<AppSettings> appSettingsProvider,
      Provider<TpApiServiceFactory> tpOAuthClientFactoryProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    return new TpOAuthClientWithSwitchableEnvironment_Factory(appSettingsProvider, tpOAuthClientFactoryProvider, serverEnvironmentRepositoryProvider);
  }

  /**
   * Builds the client from ready values without going through providers.
   */
  public static TpOAuthClientWithSwitchableEnvironment newInstance(AppSettings appSettings,
      TpApiServiceFactory tpOAuthClientFactory,
      ServerEnvironmentRepository serverEnvironmentRepository) {
    return new TpOAuthClientWithSwitchableEnvironment(appSettings, tpOAuthClientFactory, serverEnvironmentRepository);
  }
}
