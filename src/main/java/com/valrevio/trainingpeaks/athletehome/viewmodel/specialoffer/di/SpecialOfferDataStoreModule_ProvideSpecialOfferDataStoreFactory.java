/*
 * Builds a SpecialOfferDataStore for injection. Each get pulls a Context from the stored Context
 * provider and passes it to the module's provideSpecialOfferDataStore. Nothing is cached here, so
 * the result of every call is whatever the module returns for that Context.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di;

import android.content.Context;

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.SpecialOfferDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SpecialOfferDataStoreModule_ProvideSpecialOfferDataStoreFactory implements Factory<SpecialOfferDataStore> {
  private final SpecialOfferDataStoreModule module;

  private final Provider<Context> contextProvider;

  private SpecialOfferDataStoreModule_ProvideSpecialOfferDataStoreFactory(
      SpecialOfferDataStoreModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpecialOfferDataStore get() {
    // The Context is resolved on every call rather than stored in a field, so whatever the Context
    // provider yields at that moment is used.
    return provideSpecialOfferDataStore(module, contextProvider.get());
  }

  public static SpecialOfferDataStoreModule_ProvideSpecialOfferDataStoreFactory create(
      SpecialOfferDataStoreModule module, Provider<Context> contextProvider) {
    return new SpecialOfferDataStoreModule_ProvideSpecialOfferDataStoreFactory(module, contextProvider);
  }

  public static SpecialOfferDataStore provideSpecialOfferDataStore(SpecialOfferDataStoreModule instance,
      Context context) {
    // A null return from the module method raises an error here instead of reaching the code that
    // asked for the data store.
    return Preconditions.checkNotNullFromProvides(instance.provideSpecialOfferDataStore(context));
  }
}
