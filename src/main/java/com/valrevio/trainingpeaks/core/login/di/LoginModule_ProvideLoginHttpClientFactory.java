/*
 * Supplies the HttpClient used for login, which LoginModule builds from the Json instance alone,
 * with no credentials or version name. get() resolves the Json provider and forwards the value to
 * provideLoginHttpClient.
 */
package com.valrevio.trainingpeaks.core.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class LoginModule_ProvideLoginHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  private LoginModule_ProvideLoginHttpClientFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  /**
   * The Json provider is consulted again on every call; this factory keeps no client.
   */
  @Override
  public HttpClient get() {
    return provideLoginHttpClient(jsonProvider.get());
  }

  public static LoginModule_ProvideLoginHttpClientFactory create(Provider<Json> jsonProvider) {
    return new LoginModule_ProvideLoginHttpClientFactory(jsonProvider);
  }

  /**
   * Throws rather than returning null if the module produces no client.
   */
  public static HttpClient provideLoginHttpClient(Json json) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginHttpClient(json));
  }
}
