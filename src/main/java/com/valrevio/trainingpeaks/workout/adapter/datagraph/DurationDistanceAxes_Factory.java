/*
 * Builds DurationDistanceAxes objects that combine four injected dependencies with a SportType the
 * caller chooses at request time. The providers are stored at construction and only read inside
 * get(), so each new axes object receives whatever each provider supplies at that moment. The
 * constructor is private, so instances come only from create(). newInstance lets code that already
 * holds all five values skip the providers.
 */
package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import android.content.Context;

import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;

import dagger.internal.Provider;

/**
 * A Dagger Factory for {@link DurationDistanceAxes}
 */
public final class DurationDistanceAxes_Factory {
    private final Provider<Context> contextProvider;

    private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

    private final Provider<DurationMillisFormatter> durationFormatterProvider;

    private final Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider;

    private DurationDistanceAxes_Factory(Provider<Context> contextProvider,
            Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
            Provider<DurationMillisFormatter> durationFormatterProvider,
            Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider) {
        this.contextProvider = contextProvider;
        this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
        this.durationFormatterProvider = durationFormatterProvider;
        this.antiAliasedFontStyleBuilderProvider = antiAliasedFontStyleBuilderProvider;
    }

    /**
     * Calls each provider once per request, in field order, then passes the results and the
     * caller's sport type unchanged to newInstance. No value is cached between calls.
     */
    public DurationDistanceAxes get(SportType sportType) {
        return newInstance(contextProvider.get(), workoutFormatterFactoryProvider.get(), durationFormatterProvider.get(), antiAliasedFontStyleBuilderProvider.get(), sportType);
    }

    public static DurationDistanceAxes_Factory create(Provider<Context> contextProvider,
            Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
            Provider<DurationMillisFormatter> durationFormatterProvider,
            Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider) {
        return new DurationDistanceAxes_Factory(contextProvider, workoutFormatterFactoryProvider, durationFormatterProvider, antiAliasedFontStyleBuilderProvider);
    }

    /**
     * Argument order must match the DurationDistanceAxes constructor, which this passes straight
     * through.
     */
    public static DurationDistanceAxes newInstance(Context context,
            WorkoutFormatterFactory workoutFormatterFactory, DurationMillisFormatter durationFormatter,
            AntiAliasedFontStyleBuilder antiAliasedFontStyleBuilder, SportType sportType) {
        return new DurationDistanceAxes(context, workoutFormatterFactory, durationFormatter, antiAliasedFontStyleBuilder, sportType);
    }
}
