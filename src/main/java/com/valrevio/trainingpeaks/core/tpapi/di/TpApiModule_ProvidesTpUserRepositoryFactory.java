/*
 * Supplies the UserRepository to Dagger, in the form of the committed module factories: one
 * provider per input, all resolved on each get() and passed by position to TpApiModule.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;
import com.valrevio.trainingpeaks.core.tpapi.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Six providers feed providesTpUserRepository, one per parameter and in the same order. The
 * factory holds no repository itself, so whether callers share one is decided by how the component
 * scopes this binding.
 */
public final class TpApiModule_ProvidesTpUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ServerEnvironmentRepository> environmentRepositoryProvider;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  /**
   * The constructor stores the providers only. Resolving any of them waits until get().
   */
  private TpApiModule_ProvidesTpUserRepositoryFactory(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.httpClientProvider = httpClientProvider;
    this.loggerProvider = loggerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public UserRepository get() {
    // Every get() resolves all six providers again, left to right. A provider that throws stops
    // creation before the module method runs, and no partly built repository is returned.
    return providesTpUserRepository(credentialsRepositoryProvider.get(), ioDispatcherProvider.get(), environmentRepositoryProvider.get(), httpClientProvider.get(), loggerProvider.get(), applicationScopeProvider.get());
  }

  /**
   * The component calls create() with its own providers. The argument order must match the
   * constructor, which in turn matches the module method.
   */
  public static TpApiModule_ProvidesTpUserRepositoryFactory create(
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServerEnvironmentRepository> environmentRepositoryProvider,
      Provider<HttpClient> httpClientProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new TpApiModule_ProvidesTpUserRepositoryFactory(credentialsRepositoryProvider, ioDispatcherProvider, environmentRepositoryProvider, httpClientProvider, loggerProvider, applicationScopeProvider);
  }

  /**
   * With already-resolved values, the component can call this static form directly and skip the
   * providers altogether.
   */
  public static UserRepository providesTpUserRepository(
      CredentialsRepository credentialsRepository, CoroutineDispatcher ioDispatcher,
      ServerEnvironmentRepository environmentRepository, HttpClient httpClient, Logger logger,
      CoroutineScope applicationScope) {
    // A null from the module becomes a NullPointerException here, so an injected UserRepository is
    // never null.
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.providesTpUserRepository(credentialsRepository, ioDispatcher, environmentRepository, httpClient, logger, applicationScope));
  }
}
