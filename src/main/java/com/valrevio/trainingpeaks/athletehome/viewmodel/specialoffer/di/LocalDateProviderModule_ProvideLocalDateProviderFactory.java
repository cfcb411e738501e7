/*
 * Supplies a LocalDateProvider by calling provideLocalDateProvider on the stored
 * LocalDateProviderModule each time get runs. Nothing is cached, so each call returns whatever the
 * module returns for that call.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.di;

import com.valrevio.trainingpeaks.athletehome.viewmodel.specialoffer.LocalDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocalDateProviderModule_ProvideLocalDateProviderFactory implements Factory<LocalDateProvider> {
  private final LocalDateProviderModule module;

  private LocalDateProviderModule_ProvideLocalDateProviderFactory(LocalDateProviderModule module) {
    this.module = module;
  }

  @Override
  public LocalDateProvider get() {
    return provideLocalDateProvider(module);
  }

  public static LocalDateProviderModule_ProvideLocalDateProviderFactory create(
      LocalDateProviderModule module) {
    return new LocalDateProviderModule_ProvideLocalDateProviderFactory(module);
  }

  public static LocalDateProvider provideLocalDateProvider(LocalDateProviderModule instance) {
    // checkNotNullFromProvides throws if the module method returns null. A missing provider
    // therefore fails here, at injection time, instead of later when a date is asked for.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalDateProvider());
  }
}
