/*
 * Supplies a kotlinx Clock binding. get() and the static providesClock() both call
 * DateTimeModule.INSTANCE.providesClock(), and a null result throws instead of being injected.
 */
package com.valrevio.trainingpeaks.core.helpers.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.datetime.Clock;

public final class DateTimeModule_ProvidesClockFactory implements Factory<Clock> {
  @Override
  public Clock get() {
    return providesClock();
  }

  public static DateTimeModule_ProvidesClockFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Clock providesClock() {
    return Preconditions.checkNotNullFromProvides(DateTimeModule.INSTANCE.providesClock());
  }

  /**
   * Lazily created single instance; the factory holds no state, so one copy serves every caller.
   */
  private static final class InstanceHolder {
    static final DateTimeModule_ProvidesClockFactory INSTANCE = new DateTimeModule_ProvidesClockFactory();
  }
}
