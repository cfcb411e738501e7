package com.valrevio.trainingpeaks.core.converters;

import android.content.Context;
import android.content.SharedPreferences;

import com.valrevio.common.models.converters.Converter;
import com.valrevio.common.models.converters.ConverterWithUnits;
import com.valrevio.common.models.converters.ConverterWithUnitsKt;
import com.valrevio.trainingpeaks.core.model.user.WorkoutDataType;
import com.valrevio.trainingpeaks.workout.model.SportType;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import dagger.hilt.android.qualifiers.ApplicationContext;

/**
 * The display units the user picked for one sport and workout data type, kept in
 * SharedPreferences by the name of the data type's converter constant. A pair nobody picked
 * units for has none, and the formatters fall back to the user's unit system.
 */
@Singleton
public class SportUnits {
    private static final String PREFS_NAME = "sport_units";

    private final SharedPreferences preferences;

    @Inject
    public SportUnits(@ApplicationContext Context context) {
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    public ConverterWithUnits getUnitsForSportAndWorkoutDataType(SportType sportType, WorkoutDataType workoutDataType) {
        final String name = preferences.getString(key(sportType, workoutDataType), null);
        final Object[] constants = converterConstants(workoutDataType);
        if (name == null || constants == null) {
            return null;
        }
        for (Object constant : constants) {
            if (((Enum) constant).name().equals(name)) {
                return ConverterWithUnitsKt.toConverterWithUnits((Converter) constant);
            }
        }
        return null;
    }

    /**
     * The units may come wrapped, so the converter constant is found by its unit names. Units that
     * match no constant of the data type's converter are not stored.
     */
    public void setUnitsForSportAndWorkoutDataType(SportType sportType, WorkoutDataType workoutDataType, ConverterWithUnits units) {
        final Object[] constants = converterConstants(workoutDataType);
        if (constants == null) {
            return;
        }
        for (Object constant : constants) {
            final Converter converter = (Converter) constant;
            if (converter.getShortName() == units.getShortName() && converter.getLongName() == units.getLongName()) {
                preferences.edit().putString(key(sportType, workoutDataType), ((Enum) constant).name()).apply();
                return;
            }
        }
    }

    @Nullable
    private static Object[] converterConstants(WorkoutDataType workoutDataType) {
        final Class<?> converterClass = workoutDataType.getConverterClass();
        return converterClass == null ? null : converterClass.getEnumConstants();
    }

    private static String key(SportType sportType, WorkoutDataType workoutDataType) {
        return sportType.name() + "." + workoutDataType.name();
    }
}
