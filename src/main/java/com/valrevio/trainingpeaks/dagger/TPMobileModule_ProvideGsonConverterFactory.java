/*
 * Factory for the Retrofit Converter.Factory binding. get takes a Gson from its provider and
 * passes it to TPMobileModule.provideGsonConverter, and a null result is rejected with
 * NullPointerException.
 */
package com.valrevio.trainingpeaks.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class TPMobileModule_ProvideGsonConverterFactory implements Factory<Converter.Factory> {
  private final Provider<Gson> gsonProvider;

  public TPMobileModule_ProvideGsonConverterFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // Nothing is cached, and a Gson is requested on each call, so sharing depends on how the Gson
    // binding is scoped.
    return provideGsonConverter(gsonProvider.get());
  }

  public static TPMobileModule_ProvideGsonConverterFactory create(Provider<Gson> gsonProvider) {
    return new TPMobileModule_ProvideGsonConverterFactory(gsonProvider);
  }

  public static Converter.Factory provideGsonConverter(Gson gson) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideGsonConverter(gson));
  }
}
