package com.valrevio.trainingpeaks.workoutcomments;

/**
 * Sends a comment typed on the workout comments screen.
 */
public interface SubmitCommentHandler {
    void submitComment(String comment);
}
