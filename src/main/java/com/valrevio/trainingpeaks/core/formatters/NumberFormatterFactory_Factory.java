/*
 * Builds NumberFormatterFactory objects for Dagger. Each get call resolves a NumberFormatCache
 * from its provider and passes it to the constructor, while create only wraps the given provider
 * without calling it.
 */
package com.valrevio.trainingpeaks.core.formatters;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NumberFormatterFactory_Factory implements Factory<NumberFormatterFactory> {
  private final Provider<NumberFormatCache> numberFormatCacheProvider;

  private NumberFormatterFactory_Factory(Provider<NumberFormatCache> numberFormatCacheProvider) {
    this.numberFormatCacheProvider = numberFormatCacheProvider;
  }

  @Override
  public NumberFormatterFactory get() {
    return newInstance(numberFormatCacheProvider.get());
  }

  public static NumberFormatterFactory_Factory create(
      Provider<NumberFormatCache> numberFormatCacheProvider) {
    return new NumberFormatterFactory_Factory(numberFormatCacheProvider);
  }

  // Callers that already hold a cache can use this to construct the formatter factory directly,
  // without going through a provider.
  public static NumberFormatterFactory newInstance(NumberFormatCache numberFormatCache) {
    return new NumberFormatterFactory(numberFormatCache);
  }
}
