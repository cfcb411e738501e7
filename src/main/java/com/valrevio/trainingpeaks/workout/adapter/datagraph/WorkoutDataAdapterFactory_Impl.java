/*
 * Adapts WorkoutDataAdapter_Factory to the WorkoutDataAdapterFactory interface, forwarding the
 * channel, the three data lists and the chart depth from create() to the delegate in the same
 * order. Each static method wraps one new adapter in InstanceFactory, so the provider it returns
 * always hands back that single adapter. The two methods differ only in the Provider type.
 */
package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

/**
 * A Dagger Factory for {@link WorkoutDataAdapter}
 */
public final class WorkoutDataAdapterFactory_Impl implements WorkoutDataAdapterFactory {
    private final WorkoutDataAdapter_Factory delegateFactory;

    WorkoutDataAdapterFactory_Impl(WorkoutDataAdapter_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public WorkoutDataAdapter create(Channel channel, List<Double> keyData,
            List<Double> primaryData, List<Double> secondaryData, Integer chartDepth) {
        return delegateFactory.get(channel, keyData, primaryData, secondaryData, chartDepth);
    }

    public static Provider<WorkoutDataAdapterFactory> create(
            WorkoutDataAdapter_Factory delegateFactory) {
        return InstanceFactory.create(new WorkoutDataAdapterFactory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<WorkoutDataAdapterFactory> createFactoryProvider(
            WorkoutDataAdapter_Factory delegateFactory) {
        return InstanceFactory.create(new WorkoutDataAdapterFactory_Impl(delegateFactory));
    }
}
