package com.valrevio.trainingpeaks.workout.view.fragment;

import androidx.annotation.Nullable;

import com.valrevio.trainingpeaks.core.fragment.FragmentBase;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dagger.WorkoutComponent;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

/**
 * A fragment of the workout screen. It is injected from the workout component of its host; a host
 * other than the workout screen has none and passes null.
 */
public abstract class WorkoutFragment extends FragmentBase {

    @Override
    protected final void injectSelf(final ActivityComponent activityComponent) {
        injectSelf(getActivity() instanceof WorkoutItemActivity
                ? ((WorkoutItemActivity) getActivity()).getWorkoutComponent()
                : null);
    }

    protected abstract void injectSelf(@Nullable WorkoutComponent workoutComponent);
}
