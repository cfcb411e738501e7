/*
 * Builds EventTileViewModel objects from an injected EventNavigator and FeedLongClickHandler plus
 * the AthleteEvent given per call. The static create method binds both providers; get resolves
 * them on each call and passes them, with the event, to newInstance.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;
import com.valrevio.trainingpeaks.core.navigation.EventNavigator;

import dagger.internal.Provider;

public final class EventTileViewModel_Factory {
  private final Provider<EventNavigator> eventNavigatorProvider;

  private final Provider<FeedLongClickHandler> longClickHandlerProvider;

  /**
   * The constructor is private, so instances are made only through create.
   */
  private EventTileViewModel_Factory(Provider<EventNavigator> eventNavigatorProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    this.eventNavigatorProvider = eventNavigatorProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
  }

  public EventTileViewModel get(AthleteEvent event) {
    // Both providers are queried on every call, so each tile receives whatever instances the
    // providers return. The order is navigator, handler, then event.
    return newInstance(eventNavigatorProvider.get(), longClickHandlerProvider.get(), event);
  }

  public static EventTileViewModel_Factory create(
      Provider<EventNavigator> eventNavigatorProvider,
      Provider<FeedLongClickHandler> longClickHandlerProvider) {
    return new EventTileViewModel_Factory(eventNavigatorProvider, longClickHandlerProvider);
  }

  /**
   * Lets callers that already hold the navigator and handler build a tile without the providers.
   */
  public static EventTileViewModel newInstance(EventNavigator eventNavigator,
      FeedLongClickHandler longClickHandler, AthleteEvent event) {
    return new EventTileViewModel(eventNavigator, longClickHandler, event);
  }
}
