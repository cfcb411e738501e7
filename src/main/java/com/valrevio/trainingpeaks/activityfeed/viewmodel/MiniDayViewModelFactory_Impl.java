/*
 * Exposes MiniDayViewModelFactory by forwarding each create call to a MiniDayViewModel_Factory.
 * The caller supplies the day's calendar items, and the delegate adds the feed view model. The
 * static methods wrap one adapter in an InstanceFactory.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel;

import com.valrevio.trainingpeaks.core.model.DayCalendarItems;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MiniDayViewModelFactory_Impl implements MiniDayViewModelFactory {
  private final MiniDayViewModel_Factory delegateFactory;

  MiniDayViewModelFactory_Impl(MiniDayViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MiniDayViewModel create(DayCalendarItems dayItems) {
    // Each call builds a new mini-day view model.
    return delegateFactory.get(dayItems);
  }

  public static Provider<MiniDayViewModelFactory> create(MiniDayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MiniDayViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MiniDayViewModelFactory> createFactoryProvider(
      MiniDayViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MiniDayViewModelFactory_Impl(delegateFactory));
  }
}
