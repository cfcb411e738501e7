/*
 * Each call to getFormatterForSportTypeAndWorkoutDataType builds a formatter, with one exception:
 * durations always get the shared duration formatter. For other data types the call first asks
 * SportUnits for the user's choice and falls back to getDefaultUnits. It then wraps those units in
 * a clock-style DurationFormatter for paces, or in a NumberFormatter for anything else. The
 * constructor subscribes to user changes so that unitsType follows the signed-in user, and it
 * stores itself as the static instance.
 */
package com.valrevio.trainingpeaks.core.formatters.workout;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.common.models.converters.Converter;
import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.converters.ConverterWithUnitsKt;
import com.valrevio.common.models.converters.DistanceConversion;
import com.valrevio.common.models.converters.ElevationConversion;
import com.valrevio.common.models.converters.PaceConversion;
import com.valrevio.common.models.converters.SpeedConversion;
import com.valrevio.common.models.converters.TemperatureConversion;
import com.valrevio.common.models.converters.TorqueConversion;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.core.converters.NoConversion;
import com.valrevio.trainingpeaks.core.converters.SportUnits;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatter;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.core.model.user.UnitsType;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.workout.model.SportType;

/**
 * Hands out the formatter of one workout data type for one sport. Units are the ones the user
 * picked for that sport and data type, else those of the user's unit system: English users get
 * miles, feet, mph and Fahrenheit, everyone else the metric units. Swims measure distance and pace
 * in yards or meters per 100. Durations and paces show as h:mm:ss.
 * The last instance built is also reachable through getInstance, for views that are not injected.
 */
public class WorkoutFormatterFactory {
    /**
     * This is set at the end of each constructor and stays null until a factory has been built.
     */
    private static WorkoutFormatterFactory instance;

    /**
     * This formatter is returned for WorkoutDataType.Duration whatever the sport, so per-sport
     * unit choices never reach durations.
     */
    private final DurationHoursFormatter durationFormatter;
    /**
     * Consulted before the defaults. A null answer means the user picked nothing for that sport
     * and data type.
     */
    private final SportUnits sportUnits;

    /** Follows the signed-in user; metric until the user is known. */
    private volatile UnitsType unitsType = UnitsType.SystemInternationale;

    public WorkoutFormatterFactory(final Context context,
                                   final RxDataModel rxDataModel,
                                   final DurationHoursFormatter durationFormatter,
                                   final TssUnitsFormatter tssUnitsFormatter,
                                   final SportUnits sportUnits,
                                   final NumberFormatterFactory numberFormatterFactory,
                                   final ComplianceCalculator complianceCalculator,
                                   final Logger logger) {
        this.durationFormatter = durationFormatter;
        this.sportUnits = sportUnits;

        // Each emitted user replaces unitsType, and getDefaultUnits reads it on later calls.
        // Formatters that were already handed out keep the units they were built with. The field
        // is volatile so that a value written on the subscription's thread is visible to callers
        // on other threads. Errors go to logger.e.
        rxDataModel.observeUserChanges().subscribe(user -> unitsType = user.getUnits(), logger::e);

        instance = this;
    }

    /**
     * Returns null before the first factory is constructed, so callers must handle that case.
     */
    public static WorkoutFormatterFactory getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    public PropertyFormatter getFormatterForSportTypeAndWorkoutDataType(final SportType sportType, final WorkoutDataType workoutDataType) {
        if (workoutDataType == WorkoutDataType.Duration) {
            return durationFormatter;
        }

        ConverterWithUnits units = sportUnits.getUnitsForSportAndWorkoutDataType(sportType, workoutDataType);
        if (units == null) {
            units = getDefaultUnits(sportType, workoutDataType);
        }

        // The decision rests on the data type's converter class, not on the units found. A pace
        // with units the user picked therefore still shows as clock text.
        if (workoutDataType.getConverterClass() == PaceConversion.class) {
            return new DurationFormatter(units);
        }
        return new NumberFormatter(workoutDataType, units);
    }

    @SuppressWarnings("unchecked")
    private ConverterWithUnits getDefaultUnits(final SportType sportType, final WorkoutDataType workoutDataType) {
        final boolean english = unitsType == UnitsType.English;
        final boolean swim = sportType == SportType.Swim;
        final Class<?> converterClass = workoutDataType.getConverterClass();

        final Object converter;
        if (converterClass == DistanceConversion.class) {
            converter = swim
                    ? (english ? DistanceConversion.YARDS : DistanceConversion.METERS)
                    : (english ? DistanceConversion.MILES : DistanceConversion.KILOMETERS);
        } else if (converterClass == PaceConversion.class) {
            converter = swim
                    ? (english ? PaceConversion.SECONDS_PER_100_YARDS : PaceConversion.SECONDS_PER_100_METERS)
                    : (english ? PaceConversion.MINUTES_PER_MILE : PaceConversion.MINUTES_PER_KILOMETER);
        } else if (converterClass == SpeedConversion.class) {
            converter = english ? SpeedConversion.MILES_PER_HOUR : SpeedConversion.KILOMETERS_PER_HOUR;
        } else if (converterClass == ElevationConversion.class) {
            converter = english ? ElevationConversion.FEET : ElevationConversion.METERS;
        } else if (converterClass == TemperatureConversion.class) {
            converter = english ? TemperatureConversion.FAHRENHEIT : TemperatureConversion.CELSIUS;
        } else if (converterClass == TorqueConversion.class) {
            converter = english ? TorqueConversion.INCH_POUNDS : TorqueConversion.NEWTON_METERS;
        } else {
            return new NoConversion(workoutDataType.getAllowedUnitsShort());
        }
        // Every constant picked above is cast to Converter, and toConverterWithUnits adapts it to
        // the ConverterWithUnits that the formatters take.
        return ConverterWithUnitsKt.toConverterWithUnits((Converter) converter);
    }
}
