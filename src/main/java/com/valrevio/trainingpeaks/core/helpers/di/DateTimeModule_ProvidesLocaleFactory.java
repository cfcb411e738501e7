/*
 * Supplies the java.util.Locale binding from DateTimeModule.INSTANCE. get() and the static
 * providesLocale() share one path, and a null Locale throws instead of being returned.
 */
package com.valrevio.trainingpeaks.core.helpers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Locale;

public final class DateTimeModule_ProvidesLocaleFactory implements Factory<Locale> {
  @Override
  public Locale get() {
    return providesLocale();
  }

  public static DateTimeModule_ProvidesLocaleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Locale providesLocale() {
    return Preconditions.checkNotNullFromProvides(DateTimeModule.INSTANCE.providesLocale());
  }

  /**
   * The single stateless instance is created when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    static final DateTimeModule_ProvidesLocaleFactory INSTANCE = new DateTimeModule_ProvidesLocaleFactory();
  }
}
