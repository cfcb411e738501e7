/*
 * Shows and edits the comments of one workout. onCreate reads the arguments, builds the state
 * controller and the view model, and wires the send button. onStart and onStop start and stop the
 * controller; each Loaded state fills the view model and rebuilds the list. Sends, edits and
 * deletes go to the controller. The locally changed view model is redrawn at once, so the list
 * updates before the server answers.
 */
package com.valrevio.trainingpeaks.workoutcomments;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.valrevio.common.models.arguments.WorkoutCommentArguments;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.app.analytics.CommentAnalytics;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;
import com.valrevio.trainingpeaks.workoutcomments.state.WorkoutCommentsState;
import com.valrevio.trainingpeaks.workoutcomments.state.WorkoutCommentsStateController;

import javax.inject.Inject;

/**
 * The comments on one workout (its WorkoutCommentArguments extra, "WorkoutCommentArguments"):
 * lists them, posts the typed one, and changes or (after a confirmation) deletes one of the user's
 * own after a long press. The WorkoutCommentsStateController loads and sends through the data model; the
 * WorkoutCommentsViewModel keeps the rows, with a comment still being sent as the last.
 */
public class WorkoutCommentActivity extends ActivityBase {

    @Inject
    WorkoutCommentsViewModelFactory viewModelFactory;

    @Inject
    RxDataModel rxDataModel;

    @Inject
    CommentAnalytics commentAnalytics;

    private WorkoutCommentsViewModel viewModel;
    private WorkoutCommentsStateController stateController;
    private StateControllerEventHandler stateControllerEventHandler;
    private ViewGroup commentList;
    private EditText commentEdit;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WorkoutCommentArguments arguments =
                (WorkoutCommentArguments) getIntent().getSerializableExtra(WorkoutCommentArguments.ARGUMENTS);
        // Without arguments the screen finishes before any view or controller exists; onStart's
        // null check then skips the controller.
        if (arguments == null) {
            logger.e("WorkoutCommentActivity started without comment arguments");
            finish();
            return;
        }
        setContentView(R.layout.activity_workout_comments);
        setTitle(R.string.comments);
        commentList = findViewById(R.id.workout_comments_list);
        commentEdit = findViewById(R.id.workout_comment_edit);

        stateController = new WorkoutCommentsStateController(rxDataModel, arguments, commentAnalytics, logger);
        // Typed comments are passed on to the controller, and long presses on the user's own rows
        // open offerChanges.
        viewModel = viewModelFactory.create(comment -> stateController.submitComment(comment), this::offerChanges);
        findViewById(R.id.workout_comment_send).setOnClickListener(v -> {
            // Nothing is sent before the workout and its athlete are in.
            if (viewModel.athleteViewModel.get() == null) return;
            // The text is trimmed before the view model sees it; the box is then emptied, and the
            // list redrawn so the pending row shows.
            viewModel.newComment.set(commentEdit.getText().toString().trim());
            viewModel.submitComment();
            commentEdit.setText("");
            showComments();
        });
        // Opened to write a comment, the screen puts the cursor in the text box at once.
        if (arguments.getInCommentMode()) {
            commentEdit.requestFocus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (stateController != null) {
            stateControllerEventHandler = startStateController(stateController, new StateVisitor());
        }
    }

    @Override
    protected void onStop() {
        if (stateControllerEventHandler != null) {
            // The handler is cleared so that the next onStart starts a new one.
            stopStateController(stateControllerEventHandler);
            stateControllerEventHandler = null;
        }
        super.onStop();
    }

    /** A long press on one of the user's own comments: change its text or delete it. */
    private void offerChanges(final WorkoutComment comment) {
        new AlertDialog.Builder(this)
                .setItems(new CharSequence[] {getString(R.string.edit), getString(R.string.delete)}, (dialog, which) -> {
                    // The index follows the item array: 0 is edit, and anything else is delete.
                    if (which == 0) {
                        editComment(comment);
                    } else {
                        confirmDelete(comment);
                    }
                })
                .show();
    }

    private void editComment(final WorkoutComment comment) {
        final EditText text = new EditText(this);
        text.setText(comment.getComment());
        new AlertDialog.Builder(this)
                .setView(text)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    final String changed = text.getText().toString().trim();
                    // A change that trims to empty text is dropped and not sent.
                    if (!changed.isEmpty()) stateController.updateComment(comment.getId(), changed);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void confirmDelete(final WorkoutComment comment) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_comment)
                .setPositiveButton(R.string.delete, (dialog, which) -> {
                    // The controller is told to delete, and the row is also removed locally, so
                    // the list updates before the next loaded state.
                    stateController.removeComment(comment.getId());
                    viewModel.removeComment(comment.getId());
                    showComments();
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /** One row per comment of the view model: its writer and text; a long press offers to delete it. */
    private void showComments() {
        // The whole list is rebuilt from the view model's rows on every change.
        commentList.removeAllViews();
        for (final CommentViewModel row : viewModel.commentViewModels) {
            final WorkoutComment comment = row.getWorkoutComment();
            final TextView text = new TextView(this);
            text.setText(getString(R.string.comment_line, comment.getFirstName() != null ? comment.getFirstName() : "",
                    comment.getLastName() != null ? comment.getLastName() : "", comment.getComment()));
            // A comment still being sent is drawn at half opacity.
            text.setAlpha(row.isInProgress.get() ? 0.5f : 1f);
            // The row decides whether the long press counts; it returns false for other people's
            // comments and for pending ones.
            text.setOnLongClickListener(v -> row.onLongClick());
            commentList.addView(text);
        }
        commentEdit.setHint(viewModel.getHintText());
    }

    private final class StateVisitor implements WorkoutCommentsState.IVisitor {
        /**
         * Loading changes nothing, so the list keeps its last rows.
         */
        @Override
        public void onState(final WorkoutCommentsState.Loading state) {
        }

        @Override
        public void onState(final WorkoutCommentsState.Loaded state) {
            // The view model must be updated before the list is rebuilt from it.
            viewModel.update(state.getUser(), state.getAthlete(), state.getWorkout(), state.getNewComment());
            showComments();
        }
    }
}
