/*
 * Builds WorkoutDataAdapter objects from an injected Context and ExponentialDataSmoother, plus the
 * channel, key, primary and secondary data lists and chart depth given by the caller. get() reads
 * both providers anew on each request and hands everything to newInstance. The lists and the
 * Integer depth pass through untouched, so any null or empty value reaches the adapter as is. The
 * private constructor leaves create() as the only way to obtain the factory.
 */
package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import android.content.Context;

import com.valrevio.common.core.util.math.ExponentialDataSmoother;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import dagger.internal.Provider;

import java.util.List;

/**
 * A Dagger Factory for {@link WorkoutDataAdapter}
 */
public final class WorkoutDataAdapter_Factory {
    private final Provider<Context> contextProvider;

    private final Provider<ExponentialDataSmoother> dataSmootherProvider;

    private WorkoutDataAdapter_Factory(Provider<Context> contextProvider,
            Provider<ExponentialDataSmoother> dataSmootherProvider) {
        this.contextProvider = contextProvider;
        this.dataSmootherProvider = dataSmootherProvider;
    }

    public WorkoutDataAdapter get(Channel channel, List<Double> keyData, List<Double> primaryData,
            List<Double> secondaryData, Integer chartDepth) {
        return newInstance(contextProvider.get(), dataSmootherProvider.get(), channel, keyData, primaryData, secondaryData, chartDepth);
    }

    public static WorkoutDataAdapter_Factory create(Provider<Context> contextProvider,
            Provider<ExponentialDataSmoother> dataSmootherProvider) {
        return new WorkoutDataAdapter_Factory(contextProvider, dataSmootherProvider);
    }

    public static WorkoutDataAdapter newInstance(Context context, ExponentialDataSmoother dataSmoother,
            Channel channel, List<Double> keyData, List<Double> primaryData,
            List<Double> secondaryData, Integer chartDepth) {
        return new WorkoutDataAdapter(context, dataSmoother, channel, keyData, primaryData, secondaryData, chartDepth);
    }
}
