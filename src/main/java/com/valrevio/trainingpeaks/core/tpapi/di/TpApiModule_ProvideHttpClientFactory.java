/*
 * Supplies the app's Ktor HttpClient to Dagger, in the form of the committed module factories:
 * one provider per input, all resolved on each get() and passed by position to TpApiModule.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

/**
 * Nothing here is cached, so each get() asks TpApiModule again. Whether the app shares a single
 * HttpClient depends on how the component scopes this binding.
 */
public final class TpApiModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  private final Provider<String> versionNameProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  /**
   * The constructor only stores the four providers; none of them is resolved until get() runs.
   */
  private TpApiModule_ProvideHttpClientFactory(Provider<Json> jsonProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<String> versionNameProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    this.jsonProvider = jsonProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
  }

  @Override
  public HttpClient get() {
    // Java evaluates the arguments left to right, so the providers are resolved in the order json,
    // credentials, version name, server environment. If one of them throws, provideHttpClient is
    // never reached.
    return provideHttpClient(jsonProvider.get(), credentialsRepositoryProvider.get(), versionNameProvider.get(), serverEnvironmentRepositoryProvider.get());
  }

  /**
   * The component calls create() once to wrap the providers. No client is built until something
   * calls get().
   */
  public static TpApiModule_ProvideHttpClientFactory create(Provider<Json> jsonProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<String> versionNameProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    return new TpApiModule_ProvideHttpClientFactory(jsonProvider, credentialsRepositoryProvider, versionNameProvider, serverEnvironmentRepositoryProvider);
  }

  /**
   * The component can call this static form directly when it already holds resolved values,
   * skipping the providers.
   */
  public static HttpClient provideHttpClient(Json json,
      CredentialsRepository credentialsRepository, String versionName,
      ServerEnvironmentRepository serverEnvironmentRepository) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.provideHttpClient(json, credentialsRepository, versionName, serverEnvironmentRepository));
  }
}
