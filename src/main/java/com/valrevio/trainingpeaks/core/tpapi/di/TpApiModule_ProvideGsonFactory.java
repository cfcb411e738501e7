/*
 * Supplies the Gson of the REST client to Dagger, in the form of the committed module factories: get() and the static
 * method both ask TpApiModule.INSTANCE.
 */
package com.valrevio.trainingpeaks.core.tpapi.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TpApiModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return provideGson();
  }

  public static TpApiModule_ProvideGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson provideGson() {
    return Preconditions.checkNotNullFromProvides(TpApiModule.INSTANCE.provideGson());
  }

  private static final class InstanceHolder {
    static final TpApiModule_ProvideGsonFactory INSTANCE = new TpApiModule_ProvideGsonFactory();
  }
}
