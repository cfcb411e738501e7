package com.valrevio.trainingpeaks.workout.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;

import javax.inject.Inject;

/**
 * Reads the workout screen's arguments from its intent: the WorkoutItemArguments that the
 * navigators, the add dialog and links put under "workoutItemArguments", else the ids of a push
 * notification's extras (the athlete as "athleteId", the workout as "workoutId"; "personId" is the
 * push's recipient, for a coach not the athlete), which open the workout to view.
 */
public class WorkoutItemLegacyArgsUtils {
    static final String ARGUMENTS_KEY = "workoutItemArguments";

    @Inject
    public WorkoutItemLegacyArgsUtils() {
    }

    @Nullable
    public WorkoutItemArguments getArguments(final Intent intent) {
        final Bundle extras = intent.getExtras();
        if (extras == null) {
            return null;
        }
        if (extras.getSerializable(ARGUMENTS_KEY) instanceof WorkoutItemArguments) {
            return (WorkoutItemArguments) extras.getSerializable(ARGUMENTS_KEY);
        }
        final int athleteId = readId(extras, "athleteId");
        final int workoutId = readId(extras, "workoutId");
        if (athleteId == 0 || workoutId == 0) {
            return null;
        }
        return WorkoutItemArguments.createForViewExistingWorkout(athleteId, workoutId);
    }

    /** A notification sends its ids as strings; 0 when missing or not a number. */
    private static int readId(final Bundle extras, final String key) {
        final Object value = extras.get(key);
        if (value instanceof Integer) {
            return (Integer) value;
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
