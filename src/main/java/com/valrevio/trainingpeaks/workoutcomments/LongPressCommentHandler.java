package com.valrevio.trainingpeaks.workoutcomments;

import com.valrevio.trainingpeaks.workout.model.WorkoutComment;

/**
 * Handles a long press on one of the user's own comments (offers to delete it).
 */
public interface LongPressCommentHandler {
    void onCommentLongPressed(WorkoutComment workoutComment);
}
