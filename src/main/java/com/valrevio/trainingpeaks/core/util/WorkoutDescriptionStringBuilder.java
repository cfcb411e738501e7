/*
 * The sport name is taken from a string resource through the activity context. The day is
 * formatted with Joda-Time's medium date style, and the two are joined with a middle dot.
 */
package com.valrevio.trainingpeaks.core.util;

import android.content.Context;

import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.workout.model.Workout;

import org.joda.time.format.DateTimeFormat;

import javax.inject.Inject;

/**
 * One line describing a workout: its sport and its day, e.g. "Run · Tue, Dec 15, 2026".
 */
public class WorkoutDescriptionStringBuilder {
    private final Context context;

    @Inject
    public WorkoutDescriptionStringBuilder(@ForActivity final Context context) {
        this.context = context;
    }

    public String build(final Workout workout) {
        // mediumDate() uses the default locale, so the date's layout follows the device locale
        // even though the sport name comes from the context's resources.
        return context.getString(workout.getSportType().getNameResourceId())
                + " · "
                + DateTimeFormat.mediumDate().print(workout.getWorkoutDay());
    }
}
