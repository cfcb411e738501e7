/*
 * Builds each CommentViewModel with the comment and the long-press handler it is given.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import com.valrevio.trainingpeaks.workout.model.WorkoutComment;

import javax.inject.Inject;

/**
 * Builds the comment rows of the workout comments screen.
 */
public final class CommentViewModelFactory {
    @Inject
    public CommentViewModelFactory() {
    }

    public CommentViewModel create(WorkoutComment workoutComment, LongPressCommentHandler longPressCommentHandler) {
        return new CommentViewModel(workoutComment, longPressCommentHandler);
    }
}
