/*
 * Serializable arguments naming an athlete's workout whose comments are shown, plus whether
 * comment mode is on.
 */
package com.valrevio.trainingpeaks.core.arguments;

import com.google.auto.value.AutoValue;

import java.io.Serializable;

@AutoValue
abstract public class WorkoutCommentArguments implements Serializable {

    /**
     * Takes primitives only, so it cannot fail on null input.
     */
    public static WorkoutCommentArguments createForViewComments(int athleteId, int workoutId, boolean inCommentMode) {
        return new AutoValue_WorkoutCommentArguments(athleteId, workoutId, inCommentMode);
    }

    WorkoutCommentArguments() {} //prevent child class outside of package

    abstract public boolean inCommentMode();
    abstract public int workoutId();
    abstract public int athleteId();
}
