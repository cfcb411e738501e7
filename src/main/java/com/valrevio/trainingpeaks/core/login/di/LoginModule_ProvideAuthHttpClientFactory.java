/*
 * Assembles the authenticated Ktor HttpClient from a Json instance, a CredentialsRepository, a
 * version-name String and a ServerEnvironmentRepository. The factory keeps one provider per input
 * and resolves all four on every get() call. It then passes them by position to the static
 * provideAuthHttpClient, so the argument order must match the parameter order of the module method.
 */
package com.valrevio.trainingpeaks.core.login.di;

import com.valrevio.trainingpeaks.core.credentials.CredentialsRepository;
import com.valrevio.trainingpeaks.core.serverenv.ServerEnvironmentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class LoginModule_ProvideAuthHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  private final Provider<CredentialsRepository> credentialsRepositoryProvider;

  /**
   * Provider of the String that arrives as versionName; this factory neither inspects nor
   * validates it.
   */
  private final Provider<String> versionNameProvider;

  private final Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider;

  private LoginModule_ProvideAuthHttpClientFactory(Provider<Json> jsonProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<String> versionNameProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    this.jsonProvider = jsonProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.versionNameProvider = versionNameProvider;
    this.serverEnvironmentRepositoryProvider = serverEnvironmentRepositoryProvider;
  }

  /**
   * No caching here: each call resolves all four providers and asks LoginModule for a client.
   */
  @Override
  public HttpClient get() {
    return provideAuthHttpClient(jsonProvider.get(), credentialsRepositoryProvider.get(), versionNameProvider.get(), serverEnvironmentRepositoryProvider.get());
  }

  public static LoginModule_ProvideAuthHttpClientFactory create(Provider<Json> jsonProvider,
      Provider<CredentialsRepository> credentialsRepositoryProvider,
      Provider<String> versionNameProvider,
      Provider<ServerEnvironmentRepository> serverEnvironmentRepositoryProvider) {
    return new LoginModule_ProvideAuthHttpClientFactory(jsonProvider, credentialsRepositoryProvider, versionNameProvider, serverEnvironmentRepositoryProvider);
  }

  /**
   * Callable with ready-made values, without providers. If the module returns a null client, an
   * exception is thrown instead of injecting it.
   */
  public static HttpClient provideAuthHttpClient(Json json,
      CredentialsRepository credentialsRepository, String versionName,
      ServerEnvironmentRepository serverEnvironmentRepository) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideAuthHttpClient(json, credentialsRepository, versionName, serverEnvironmentRepository));
  }
}
