/*
 * Creates ScopedBus objects around the Otto Bus. get() resolves busProvider on each call and
 * passes it to newInstance, which calls the ScopedBus constructor.
 */
package com.valrevio.trainingpeaks.core.app;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScopedBus_Factory implements Factory<ScopedBus> {
  private final Provider<Bus> busProvider;

  private ScopedBus_Factory(Provider<Bus> busProvider) {
    this.busProvider = busProvider;
  }

  @Override
  public ScopedBus get() {
    return newInstance(busProvider.get());
  }

  public static ScopedBus_Factory create(Provider<Bus> busProvider) {
    return new ScopedBus_Factory(busProvider);
  }

  // Can be called directly with a Bus the caller already holds.
  public static ScopedBus newInstance(Bus bus) {
    return new ScopedBus(bus);
  }
}
