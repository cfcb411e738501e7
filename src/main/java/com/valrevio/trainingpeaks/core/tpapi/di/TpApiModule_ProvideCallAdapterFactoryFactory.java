/*
 * Supplies the REST client's Rx call adapter to Dagger, in the form of the committed module factories: get() and the static
 * method both ask TpApiModule.INSTANCE.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import retrofit2.CallAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TpApiModule_ProvideCallAdapterFactoryFactory implements Factory<CallAdapter.Factory> {
  @Override
  public CallAdapter.Factory get() {
    return provideCallAdapterFactory();
  }

  public static TpApiModule_ProvideCallAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CallAdapter.Factory provideCallAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.provideCallAdapterFactory());
  }

  private static final class InstanceHolder {
    static final TpApiModule_ProvideCallAdapterFactoryFactory INSTANCE = new TpApiModule_ProvideCallAdapterFactoryFactory();
  }
}
