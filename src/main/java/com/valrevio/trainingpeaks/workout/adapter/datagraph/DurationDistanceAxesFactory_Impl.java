/*
 * Adapts DurationDistanceAxes_Factory to the DurationDistanceAxesFactory interface:
 * create(sportType) passes the caller's sport type to the delegate, which adds the injected
 * dependencies. Both static methods wrap one new adapter in InstanceFactory and differ only in the
 * Provider type they return, so every lookup yields that same adapter.
 */
package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import com.valrevio.trainingpeaks.workout.model.SportType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * A Dagger Factory for {@link DurationDistanceAxes}
 */
public final class DurationDistanceAxesFactory_Impl implements DurationDistanceAxesFactory {
    private final DurationDistanceAxes_Factory delegateFactory;

    DurationDistanceAxesFactory_Impl(DurationDistanceAxes_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public DurationDistanceAxes create(SportType sportType) {
        return delegateFactory.get(sportType);
    }

    public static Provider<DurationDistanceAxesFactory> create(DurationDistanceAxes_Factory delegateFactory) {
        return InstanceFactory.create(new DurationDistanceAxesFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<DurationDistanceAxesFactory> createFactoryProvider(DurationDistanceAxes_Factory delegateFactory) {
        return InstanceFactory.create(new DurationDistanceAxesFactory_Impl(delegateFactory));
    }
}
