/*
 * Supplies the OAuth client to Dagger, in the form of the committed module factories: get() and the static
 * method both ask TpApiModule.INSTANCE.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import com.valrevio.trainingpeaks.rest.ITpOAuthClient;
import com.valrevio.trainingpeaks.rest.TpOAuthClientWithSwitchableEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TpApiModule_ProvideTpOAuthClientFactory implements Factory<ITpOAuthClient> {
  /**
   * The OAuth client is resolved from this provider on each get(); storing the provider does not
   * build the client.
   */
  private final Provider<TpOAuthClientWithSwitchableEnvironment> clientProvider;

  private TpApiModule_ProvideTpOAuthClientFactory(Provider<TpOAuthClientWithSwitchableEnvironment> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ITpOAuthClient get() {
    // Every call goes through the module again. Reuse of a single OAuth client depends only on the
    // component's scoping.
    return provideTpOAuthClient(clientProvider.get());
  }

  public static TpApiModule_ProvideTpOAuthClientFactory create(Provider<TpOAuthClientWithSwitchableEnvironment> clientProvider) {
    return new TpApiModule_ProvideTpOAuthClientFactory(clientProvider);
  }

  /**
   * Takes the switchable client and lets the module expose it as ITpOAuthClient. The null check
   * makes a null module result throw here instead of reaching injected code.
   */
  public static ITpOAuthClient provideTpOAuthClient(TpOAuthClientWithSwitchableEnvironment client) {
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.provideTpOAuthClient(client));
  }
}
