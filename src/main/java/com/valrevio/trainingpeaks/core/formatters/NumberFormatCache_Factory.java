/*
 * Creates NumberFormatCache objects for Dagger through one shared, stateless factory instance;
 * each get call constructs a new cache.
 */
package com.valrevio.trainingpeaks.core.formatters;

import dagger.internal.Factory;

@SuppressWarnings({
    "cast",
    "deprecation",
    "nullness:argument.type.incompatible",
    "nullness:return.type.incompatible",
    "nullness:unboxing.of.nullable",
})
public final class NumberFormatCache_Factory implements Factory<NumberFormatCache> {
  @Override
  public NumberFormatCache get() {
    return newInstance();
  }

  public static NumberFormatCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumberFormatCache newInstance() {
    return new NumberFormatCache();
  }

  // The holder class lets the JVM create the single factory lazily, and only once, on the first
  // call to create.
  private static final class InstanceHolder {
    static final NumberFormatCache_Factory INSTANCE = new NumberFormatCache_Factory();
  }
}
