package com.valrevio.trainingpeaks.workoutcomments;

import androidx.databinding.ObservableBoolean;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;

/**
 * One row of the workout comments: the comment, whether the signed-in user wrote it, and whether
 * it is still being sent (isInProgress). A long press on the user's own comment goes to the
 * long-press handler, when there is one.
 */
public class CommentViewModel {
    public final long commentId;
    public final ObservableBoolean isInProgress = new ObservableBoolean(false);
    public final ObservableBoolean isOwnComment = new ObservableBoolean(false);

    private final WorkoutComment workoutComment;
    private final LongPressCommentHandler longPressCommentHandler;

    CommentViewModel(WorkoutComment workoutComment, LongPressCommentHandler longPressCommentHandler) {
        this.workoutComment = workoutComment;
        this.longPressCommentHandler = longPressCommentHandler;
        commentId = workoutComment.getId();
    }

    public WorkoutComment getWorkoutComment() {
        return workoutComment;
    }

    public void updateWithCurrentUser(User user) {
        isOwnComment.set(workoutComment.getCommenterPersonId() == user.getUserId());
    }

    public boolean onLongClick() {
        if (longPressCommentHandler == null || !isOwnComment.get() || isInProgress.get()) return false;
        longPressCommentHandler.onCommentLongPressed(workoutComment);
        return true;
    }
}
