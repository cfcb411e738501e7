/*
 * Dagger factory that builds a DurationHoursConverter through its no-argument constructor; get
 * makes a fresh converter on each call, while create returns one shared factory.
 */
package com.valrevio.common.models.converters;

import dagger.internal.Factory;

public final class DurationHoursConverter_Factory implements Factory<DurationHoursConverter> {
  @Override
  public DurationHoursConverter get() {
    return newInstance();
  }

  public static DurationHoursConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationHoursConverter newInstance() {
    return new DurationHoursConverter();
  }

  /**
   * The holder builds the shared factory the first time create reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final DurationHoursConverter_Factory INSTANCE = new DurationHoursConverter_Factory();
  }
}
