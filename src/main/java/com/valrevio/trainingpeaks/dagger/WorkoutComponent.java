package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.dagger.scopes.WorkoutScope;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDataFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDataGraphFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutSummaryComposeFragment;

import dagger.Subcomponent;

/**
 * Child of the workout screen's activity component; the fragments of that screen inject
 * themselves through it and share the activity's WorkoutViewModel.
 */
@WorkoutScope
@Subcomponent(modules = {
        WorkoutModule.class
})
public interface WorkoutComponent {
    void inject(WorkoutSummaryComposeFragment fragment);

    void inject(WorkoutDataFragment fragment);

    void inject(WorkoutDataGraphFragment fragment);
}
