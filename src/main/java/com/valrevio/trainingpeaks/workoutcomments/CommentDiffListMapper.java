package com.valrevio.trainingpeaks.workoutcomments;

import com.valrevio.trainingpeaks.core.DiffListMapper;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;

import java.util.List;

/**
 * Keeps the comment rows in line with the workout's comments: an unchanged comment keeps its row,
 * a new one gets a new row, and every row is told who the signed-in user is.
 */
public class CommentDiffListMapper {
    private final DiffListMapper<WorkoutComment, CommentViewModel> diffListMapper;

    CommentDiffListMapper(CommentViewModelFactory commentViewModelFactory, LongPressCommentHandler longPressCommentHandler) {
        diffListMapper = new DiffListMapper<>(WorkoutComment::equals,
                comment -> commentViewModelFactory.create(comment, longPressCommentHandler));
    }

    public void update(User user, List<WorkoutComment> oldComments, List<WorkoutComment> newComments, List<CommentViewModel> commentViewModels) {
        diffListMapper.update(oldComments, newComments, commentViewModels);
        for (CommentViewModel commentViewModel : commentViewModels) {
            commentViewModel.updateWithCurrentUser(user);
        }
    }
}
