package com.valrevio.trainingpeaks.dagger.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * One instance per workout component, the child of an activity component that the workout
 * screen's fragments are injected from.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface WorkoutScope {
}
