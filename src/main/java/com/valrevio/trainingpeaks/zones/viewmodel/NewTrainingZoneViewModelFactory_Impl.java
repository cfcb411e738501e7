/*
 * Adapts the NewTrainingZoneViewModelFactory interface to NewTrainingZoneViewModel_Factory. Each
 * create call forwards its four runtime values to the delegate, which adds the injected
 * dependencies. The static methods wrap a single adapter in an InstanceFactory, so the returned
 * provider always hands back that same adapter.
 */
package com.valrevio.trainingpeaks.zones.viewmodel;

import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.trainingpeaks.core.state.Mode;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NewTrainingZoneViewModelFactory_Impl implements NewTrainingZoneViewModelFactory {
  private final NewTrainingZoneViewModel_Factory delegateFactory;

  NewTrainingZoneViewModelFactory_Impl(NewTrainingZoneViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NewTrainingZoneViewModel create(int index, Mode mode, ZoneType zoneType,
      ZoneSportType sportType) {
    // The runtime index becomes the delegate's position argument, and the argument order must
    // match get(int, Mode, ZoneType, ZoneSportType).
    return delegateFactory.get(index, mode, zoneType, sportType);
  }

  public static Provider<NewTrainingZoneViewModelFactory> create(
      NewTrainingZoneViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewTrainingZoneViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Does the same as create but is typed for dagger.internal.Provider; each call wraps a new
   * adapter around the given delegate.
   */
  public static dagger.internal.Provider<NewTrainingZoneViewModelFactory> createFactoryProvider(
      NewTrainingZoneViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NewTrainingZoneViewModelFactory_Impl(delegateFactory));
  }
}
