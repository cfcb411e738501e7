package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.activityfeed.view.ActivityFeedFragment;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.main.MainActivity;
import com.valrevio.trainingpeaks.launch.IntentLaunchActivity;
import com.valrevio.trainingpeaks.login.PasswordChangeRequiredActivity;

import com.valrevio.trainingpeaks.launch.LaunchActivity;
import com.valrevio.trainingpeaks.login.LoginActivity;
import com.valrevio.trainingpeaks.workout.view.activity.WorkoutItemActivity;

import com.valrevio.trainingpeaks.activityfeed.view.ReactActivityFeedFragment;
import com.valrevio.trainingpeaks.athletehome.view.ReactAthleteHomeFragment;
import com.valrevio.trainingpeaks.prs.views.ReactTrophyCaseFragmentNew;

import dagger.Subcomponent;

@ActivityScope
@Subcomponent(modules = {
        ActivityModule.class
})
public interface ActivityComponent {

    // Builds a child component from the given module. The child can also use every binding of this
    // component, including the activity-scoped ones.
    WorkoutComponent getWorkoutComponent(WorkoutModule module);

    // Java picks the inject overload from the argument's static type. Calling inject with a
    // variable typed as an unlisted base class will not compile, and a listed supertype would fill
    // only that supertype's fields.
    // The parameter is named fragment for activities too. The name has no effect on injection.

    // Fragments hosted here share its activity-scoped objects only if they are injected through
    // the same component instance.
    void inject(MainActivity fragment);

    void inject(ActivityFeedFragment fragment);

    // Every onboarding screen is listed because each one injects itself separately.
    void inject(IntentLaunchActivity fragment);

    void inject(PasswordChangeRequiredActivity fragment);

    // Removing a method here leaves that class's @Inject fields null at run time with no
    // compile-time error, unless something else calls the missing overload.
    void inject(LaunchActivity activity);

    void inject(LoginActivity activity);

    void inject(WorkoutItemActivity fragment);

    void inject(ReactActivityFeedFragment fragment);

    void inject(ReactAthleteHomeFragment fragment);

    void inject(ReactTrophyCaseFragmentNew fragment);
}
