/*
 * Turns an AthleteEvent into an EventActionSheetViewModel by handing it to
 * EventActionSheetViewModel_Factory, which supplies the Context and FeedLongClickHandler from its
 * own providers.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import com.valrevio.trainingpeaks.athleteevent.model.AthleteEvent;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EventActionSheetViewModelFactory_Impl implements EventActionSheetViewModelFactory {
  private final EventActionSheetViewModel_Factory delegateFactory;

  EventActionSheetViewModelFactory_Impl(EventActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EventActionSheetViewModel create(AthleteEvent athleteEvent) {
    // Only the event comes from the caller; the other constructor arguments are resolved inside
    // the delegate at this moment, not when the adapter was built.
    return delegateFactory.get(athleteEvent);
  }

  public static Provider<EventActionSheetViewModelFactory> create(
      EventActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<EventActionSheetViewModelFactory> createFactoryProvider(
      EventActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EventActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
