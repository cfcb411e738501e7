package com.valrevio.trainingpeaks.dagger;

import dagger.Module;

/**
 * Module of the workout component. The workout screen's objects come from their own @Inject
 * constructors; the workout view model is the activity's.
 */
@Module
public class WorkoutModule {
}
