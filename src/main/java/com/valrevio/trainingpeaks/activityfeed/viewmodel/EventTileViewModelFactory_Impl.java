/*
 * Exposes EventTileViewModelFactory by forwarding each create call to an
 * EventTileViewModel_Factory. The caller supplies the AthleteEvent, and the delegate adds
 * navigation and long-click handling. The static methods wrap one adapter in an InstanceFactory.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventTileViewModelFactory_Impl implements EventTileViewModelFactory {
  private final EventTileViewModel_Factory delegateFactory;

  EventTileViewModelFactory_Impl(EventTileViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventTileViewModel create(AthleteEvent event) {
    // Each call builds a new tile for the given event.
    return delegateFactory.get(event);
  }

  public static Provider<EventTileViewModelFactory> create(
      EventTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventTileViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same adapter as the other create method, but typed as the dagger.internal Provider.
   */
  public static dagger.internal.Provider<EventTileViewModelFactory> createFactoryProvider(
      EventTileViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventTileViewModelFactory_Impl(delegateFactory));
  }
}
