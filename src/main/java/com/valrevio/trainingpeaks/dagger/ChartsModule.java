/*
 * Binds the two factories that the workout data graph uses to build its series adapters and its
 * duration/distance axes. Neither binding is scoped, so each injection builds a new factory. Each
 * factory wraps the matching generated constructor factory, which is fed providers rather than
 * instances.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.common.core.util.math.ExponentialDataSmoother;
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxesFactory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxesFactory_Impl;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxes_Factory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapterFactory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapterFactory_Impl;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapter_Factory;

import javax.inject.Provider;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Bindings of the charts: the chart classes have injectable constructors; the workout data graph's
 * series adapters and axes come from their committed factories.
 */
@Module
@InstallIn(SingletonComponent.class)
public class ChartsModule {

    /**
     * Feeds the generated WorkoutDataAdapter_Factory into the Impl's createFactoryProvider and
     * takes the factory from that provider at once.
     */
    @Provides
    static WorkoutDataAdapterFactory provideWorkoutDataAdapterFactory(@ForApplication final Provider<Context> context,
            final Provider<ExponentialDataSmoother> dataSmoother) {
        // The method references rewrap each injected Provider as the provider type that create
        // takes, so context and smoother are still fetched only when the generated code calls get.
        return WorkoutDataAdapterFactory_Impl.createFactoryProvider(
                WorkoutDataAdapter_Factory.create(context::get, dataSmoother::get)).get();
    }

    /**
     * Built the same way as the data adapter factory, with four providers for the axes' context,
     * formatters and font style builder.
     */
    @Provides
    static DurationDistanceAxesFactory provideDurationDistanceAxesFactory(@ForApplication final Provider<Context> context,
            final Provider<WorkoutFormatterFactory> workoutFormatterFactory,
            final Provider<DurationMillisFormatter> durationFormatter,
            final Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilder) {
        // The order of the references must match DurationDistanceAxes_Factory.create's parameters,
        // as the two formatter providers would otherwise be swapped or mistyped.
        return DurationDistanceAxesFactory_Impl.createFactoryProvider(DurationDistanceAxes_Factory.create(
                context::get, workoutFormatterFactory::get, durationFormatter::get, antiAliasedFontStyleBuilder::get)).get();
    }
}
