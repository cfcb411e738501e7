/*
 * Implements ZoneRowViewModelFactory by forwarding each create call's five runtime values to
 * ZoneRowViewModel_Factory, which adds the injected content adapter. The static methods wrap one
 * adapter in an InstanceFactory so the provider always returns that instance.
 */
package com.valrevio.trainingpeaks.zones.viewmodel;

import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.tpapi.rest.user.Zone;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ZoneRowViewModelFactory_Impl implements ZoneRowViewModelFactory {
  private final ZoneRowViewModel_Factory delegateFactory;

  ZoneRowViewModelFactory_Impl(ZoneRowViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ZoneRowViewModel create(Zone zone, ZoneType zoneType, String valueUnits, int position,
      float value) {
    // Arguments keep their order, and value stays a float with no conversion or range check here.
    return delegateFactory.get(zone, zoneType, valueUnits, position, value);
  }

  public static Provider<ZoneRowViewModelFactory> create(
      ZoneRowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZoneRowViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as create but typed for dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ZoneRowViewModelFactory> createFactoryProvider(
      ZoneRowViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ZoneRowViewModelFactory_Impl(delegateFactory));
  }
}
