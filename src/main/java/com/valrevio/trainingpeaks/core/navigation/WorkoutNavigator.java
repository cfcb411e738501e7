/*
 * Opens the workout item screen in one of three ways: viewing, editing or adding from a library
 * item. Each public method builds a WorkoutItemArguments object for its case and stores it in a
 * bundle. It then hands the bundle to one private helper that starts WorkoutItemActivity from the
 * activity context. Only viewing also reports the selection to analytics first.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import org.joda.time.LocalDateTime;

import javax.inject.Inject;

public class WorkoutNavigator {
    private final Context context;
    private Analytics analytics;

    @Inject
    WorkoutNavigator(@ForActivity Context context, Analytics analytics) {
        this.context = context;
        this.analytics = analytics;

    }


    public void viewWorkout(Workout workout) {
        // The event is posted with the full Workout object before the intent is built. Only its
        // athlete and workout ids go on into the arguments.
        analytics.postBaseActivityItemSelected(workout);

        Bundle bundle = new Bundle();
        bundle.putSerializable("workoutItemArguments",
                WorkoutItemArguments.createForViewExistingWorkout(workout.getAthleteId(), workout.getWorkoutId()));

        startActivity(bundle);
    }

    public void editWorkout(int athleteId, int workoutId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("workoutItemArguments",
                WorkoutItemArguments.createForEditExistingWorkout(athleteId, workoutId));

        startActivity(bundle);
    }

    /**
     * The Integer parameters and the date are passed straight to the arguments factory without
     * checks, so nulls reach it unchanged.
     */
    public void addWorkoutFromLibrary(int athleteId, Integer workoutType, Integer libraryItemId, LocalDateTime itemDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("workoutItemArguments",
                WorkoutItemArguments.createForAddFromLibrary(athleteId, workoutType, libraryItemId, itemDate));

        startActivity(bundle);
    }

    /**
     * All three entry points share this helper, so the target activity and null launch options
     * stay the same whichever mode is chosen.
     */
    private void startActivity(Bundle bundle) {
        Intent intent = new Intent(context, WorkoutItemActivity.class);
        intent.putExtras(bundle);
        ActivityCompat.startActivity(context, intent, null);
    }
}
