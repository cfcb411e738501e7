/*
 * Wires the LoginRepository from nine inputs: two separate HttpClients, credentials, an IO
 * dispatcher, the server environment repository, a Clock, Json, a Logger and a CoroutineScope.
 * create() captures the providers. get() resolves every one of them in declaration order on each
 * call. The static providesLoginRepository then forwards the values to LoginModule.INSTANCE and
 * throws if it returns null. The Json, Clock, Logger and CoroutineScope inputs are of the same
 * types that the other module factories supply.
 */
package com.valrevio.trainingpeaks.core.login.di;

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.logging.Logger;
import com.valrevio.trainingpeaks.core.login.LoginRepository;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.datetime.Clock;
import kotlinx.serialization.json.Json;

public final class LoginModule_ProvidesLoginRepositoryFactory implements Factory<LoginRepository> {
  /**
   * Two providers share the type HttpClient, so only their position tells them apart. Swapping
   * them in create() would still compile, but the login client would go where the auth client is
   * expected.
   */
  private final Provider<HttpClient> loginHttpClientProvider;

  private final Provider<HttpClient> authHttpClientProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  /**
   * Forwarded as ioDispatcher; the factory itself launches no work on it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Provider of a long-lived scope that is handed to the repository; this factory only forwards it
   * and never cancels it.
   */
  private final Provider<CoroutineScope> applicationScopeProvider;

  private LoginModule_ProvidesLoginRepositoryFactory(
      Provider<HttpClient> loginHttpClientProvider,
      Provider<HttpClient> authHttpClientProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider,
      Provider<Clock> clockProvider, Provider<Json> jsonProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.loginHttpClientProvider = loginHttpClientProvider;
    this.authHttpClientProvider = authHttpClientProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
    this.clockProvider = clockProvider;
    this.jsonProvider = jsonProvider;
    this.loggerProvider = loggerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  /**
   * All nine providers are resolved on every call, in field order, and nothing is cached in this
   * class.
   */
  @Override
  public LoginRepository get() {
    return providesLoginRepository(loginHttpClientProvider.get(), authHttpClientProvider.get(), credentialsRepositoryProvider.get(), ioDispatcherProvider.get(), serverEnvironmentRepositoryProvider.get(), clockProvider.get(), jsonProvider.get(), loggerProvider.get(), applicationScopeProvider.get());
  }

  /**
   * Stores the providers without resolving them, so dependencies are only requested when get()
   * runs.
   */
  public static LoginModule_ProvidesLoginRepositoryFactory create(
      Provider<HttpClient> loginHttpClientProvider,
      Provider<HttpClient> authHttpClientProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider,
      Provider<Clock> clockProvider, Provider<Json> jsonProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new LoginModule_ProvidesLoginRepositoryFactory(loginHttpClientProvider, authHttpClientProvider, credentialsRepositoryProvider, ioDispatcherProvider, serverEnvironmentRepositoryProvider, clockProvider, jsonProvider, loggerProvider, applicationScopeProvider);
  }

  /**
   * Usable directly with resolved values. The two HttpClient parameters sit next to each other, so
   * their order must mirror the module method's; the types alone would not catch a swap.
   */
  public static LoginRepository providesLoginRepository(HttpClient loginHttpClient,
      HttpClient authHttpClient, CredentialsRepository credentialsRepository,
      CoroutineDispatcher ioDispatcher,
      ServerEnvironmentRepository serverEnvironmentRepository, Clock clock, Json json,
      Logger logger, CoroutineScope applicationScope) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.providesLoginRepository(loginHttpClient, authHttpClient, credentialsRepository, ioDispatcher, serverEnvironmentRepository, clock, json, logger, applicationScope));
  }
}
