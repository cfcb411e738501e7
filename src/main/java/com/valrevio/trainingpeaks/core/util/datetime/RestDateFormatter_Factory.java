/*
 * Supplies RestDateFormatter for Dagger injection: create() always returns the one shared factory,
 * while each get() builds a new formatter, since the formatter needs no dependencies.
 */
package com.valrevio.trainingpeaks.core.util.datetime;

import dagger.internal.Factory;

public final class RestDateFormatter_Factory implements Factory<RestDateFormatter> {

  private static final RestDateFormatter_Factory INSTANCE = new RestDateFormatter_Factory();

  @Override
  public RestDateFormatter get() {
    return new RestDateFormatter();
  }

  /** Creates a factory for {@link com.valrevio.trainingpeaks.core.util.datetime.RestDateFormatter}. */
  public static RestDateFormatter_Factory create() {
    return INSTANCE;
  }
}
