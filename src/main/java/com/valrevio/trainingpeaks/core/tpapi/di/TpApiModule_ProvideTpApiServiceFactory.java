/*
 * Supplies the TpApiService to Dagger, in the form of the committed module factories: get() and the static
 * method both ask TpApiModule.INSTANCE.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import com.valrevio.trainingpeaks.rest.TpApiService;
import com.valrevio.trainingpeaks.rest.TpApiServiceWithSwitchableEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TpApiModule_ProvideTpApiServiceFactory implements Factory<TpApiService> {
  /**
   * The provider holds the environment-switching implementation and is asked for it on every
   * get(), not at construction.
   */
  private final Provider<TpApiServiceWithSwitchableEnvironment> serviceProvider;

  private TpApiModule_ProvideTpApiServiceFactory(Provider<TpApiServiceWithSwitchableEnvironment> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TpApiService get() {
    // The class keeps no instance. Any sharing of the service comes from how the component scopes
    // the provider it was given.
    return provideTpApiService(serviceProvider.get());
  }

  public static TpApiModule_ProvideTpApiServiceFactory create(Provider<TpApiServiceWithSwitchableEnvironment> serviceProvider) {
    return new TpApiModule_ProvideTpApiServiceFactory(serviceProvider);
  }

  /**
   * The switchable implementation goes in, and the module hands it back typed as TpApiService. A
   * null result fails at once with a NullPointerException instead of reaching a caller.
   */
  public static TpApiService provideTpApiService(TpApiServiceWithSwitchableEnvironment service) {
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.provideTpApiService(service));
  }
}
