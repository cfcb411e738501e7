/*
 * Holds the observable state that a workout comments screen binds to: the athlete header, the
 * workout tile, the list of comment rows and the text being typed. update takes each fresh user,
 * athlete and workout and refreshes the tile. It then passes the workout's comments to the diff
 * mapper, together with the retained comment list and the row list, and re-adds any unsent text as
 * an in-progress row at the end. submitComment shows the typed text at once as such a row before
 * passing it to the submit handler, and removeComment drops a row and its comment from both lists.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.main.viewmodel.AthleteViewModel;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WorkoutCommentsViewModel {

    public final ObservableBoolean isAthlete = new ObservableBoolean(true);
    /**
     * The rows the screen shows; every add or remove in this class touches both this list and
     * workoutComments, so the two stay in step.
     */
    public final ObservableArrayList<CommentViewModel> commentViewModels = new ObservableArrayList<>();
    public final ObservableField<String> newComment = new ObservableField<>();
    public final ObservableField<AthleteViewModel> athleteViewModel = new ObservableField<>();

    private final WorkoutTileViewModel workoutTileViewModel;
    private final CommentViewModelFactory commentViewModelFactory;
    private final CommentDiffListMapper commentDiffListMapper;
    private final SubmitCommentHandler submitCommentHandler;
    private final LongPressCommentHandler longPressCommentHandler;

    /**
     * Passed to the mapper as the earlier list on each update; in-progress placeholders are also
     * appended here.
     */
    private final ArrayList<WorkoutComment> workoutComments = new ArrayList<>();

    private User user;
    private Workout workout;

    @AssistedInject
    WorkoutCommentsViewModel(WorkoutTileViewModel workoutTileViewModel,
                             CommentViewModelFactory commentViewModelFactory,
                             CommentDiffListMapperFactory commentDiffListMapperFactory,
                             @Assisted SubmitCommentHandler submitCommentHandler,
                             @Assisted LongPressCommentHandler longPressCommentHandler) {
        this.workoutTileViewModel = workoutTileViewModel;
        this.commentViewModelFactory = commentViewModelFactory;
        this.submitCommentHandler = submitCommentHandler;
        this.longPressCommentHandler = longPressCommentHandler;
        commentDiffListMapper = commentDiffListMapperFactory.create(longPressCommentHandler);
    }

    public void update(User user, Athlete athlete, Workout workout, String newComment) {
        // A null workout leaves every field and list as it was; user and athlete are dereferenced
        // below, so they must be non-null whenever workout is.
        if (workout == null) return;

        this.user = user;
        this.workout = workout;

        athleteViewModel.set(new AthleteViewModel(athlete.getAthleteName(), athlete.getPersonPhotoUrl()));

        workoutTileViewModel.update(workout, false, false);
        isAthlete.set(user.isAthlete());
        // A workout with no comments is diffed against an empty list, so the mapper never receives
        // null.
        List<WorkoutComment> workoutComments = workout.getWorkoutComments() != null
                ? workout.getWorkoutComments() : new ArrayList<>();
        commentDiffListMapper.update(user, this.workoutComments, workoutComments, commentViewModels);

        // Runs after the diff, so an unsent comment stays the last row; for example, text still
        // being posted reappears at the bottom after each refresh.
        updateWithInProgressComment(newComment);
    }

    private void updateWithInProgressComment(String newCommentValue) {
        if (newCommentValue == null || newCommentValue.isEmpty()) return;

        // Id -1 marks a comment that has no server id yet; the author fields are copied from the
        // current user and the timestamp is now.
        WorkoutComment userWorkoutComment = new WorkoutComment(-1, workout.getWorkoutId(), user.getUserId(), user.isCoach(), DateTime.now(), newCommentValue, user.getFirstName(), user.getLastName());
        workoutComments.add(userWorkoutComment);
        CommentViewModel userCommentViewModel = commentViewModelFactory.create(userWorkoutComment, longPressCommentHandler);
        userCommentViewModel.updateWithCurrentUser(user);
        // Flags the row as not yet saved, so it can be shown apart from posted comments.
        userCommentViewModel.isInProgress.set(true);
        commentViewModels.add(userCommentViewModel);
    }

    public WorkoutTileViewModel getWorkoutTileViewModel() {
        return workoutTileViewModel;
    }

    public int getHintText() {
        // Only an athlete viewing a workout with no rows gets the question prompt; a coach, or
        // anyone once a row exists, gets the plain add-comment hint.
        return (commentViewModels.isEmpty() && isAthlete.get()) ? R.string.how_did_the_workout_go : R.string.add_a_comment_elip;
    }

    public void submitComment() {
        if (newComment.get() == null || newComment.get().isEmpty()) return;

        // The row is added before the handler runs, and the field is cleared only afterwards, so
        // the handler still receives the typed text; empty or null text does nothing.
        updateWithInProgressComment(newComment.get());
        submitCommentHandler.submitComment(newComment.get());
        newComment.set("");
    }

    void removeComment(long commentId) {
        // Linear search by id: the first matching row wins, and an unknown id leaves both lists
        // untouched.
        CommentViewModel commentViewModel = null;
        for (CommentViewModel viewModel : commentViewModels) {
            if (viewModel.commentId == commentId) {
                commentViewModel = viewModel;
                break;
            }
        }

        if (commentViewModel != null) {
            workoutComments.remove(commentViewModel.getWorkoutComment());
            commentViewModels.remove(commentViewModel);
        }
    }

}
