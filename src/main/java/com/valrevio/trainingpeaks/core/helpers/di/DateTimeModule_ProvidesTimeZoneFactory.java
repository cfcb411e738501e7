/*
 * Supplies the kotlinx TimeZone binding. get() delegates to the static providesTimeZone(), which
 * asks DateTimeModule.INSTANCE and throws if the module returns null.
 */
package com.valrevio.trainingpeaks.core.helpers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.datetime.TimeZone;

public final class DateTimeModule_ProvidesTimeZoneFactory implements Factory<TimeZone> {
  @Override
  public TimeZone get() {
    return providesTimeZone();
  }

  public static DateTimeModule_ProvidesTimeZoneFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZone providesTimeZone() {
    return Preconditions.checkNotNullFromProvides(DateTimeModule.INSTANCE.providesTimeZone());
  }

  /**
   * Holder class defers building the one shared, stateless factory until create() is first called.
   */
  private static final class InstanceHolder {
    static final DateTimeModule_ProvidesTimeZoneFactory INSTANCE = new DateTimeModule_ProvidesTimeZoneFactory();
  }
}
