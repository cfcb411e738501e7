/*
 * Drives one workout screen through the controller's states. onCreate reads the arguments and gets
 * a state controller for them from the StateManager; onStart starts that controller and onStop
 * stops it, so the StateVisitor gets state changes only between the two. Each state it gets is
 * kept in currentState, the loaded ones are copied into the shared WorkoutViewModel, and the
 * options menu is rebuilt from that state. Menu commands either go back to the controller (edit,
 * add, save, cancel, delete, recalculations) or open other screens and dialogs with ids taken from
 * the shown workout. The summary and the analysis share one container, with the analysis pushed on
 * the back stack over the summary.
 */
package com.valrevio.trainingpeaks.workout.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valrevio.common.core.model.VersionInfo;
import com.valrevio.common.models.arguments.WorkoutCommentArguments;
import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.core.activity.ActivityBase;
import com.valrevio.trainingpeaks.core.activity.ActivityNavUtils;
import com.valrevio.trainingpeaks.core.activity.StateControllerEventHandler;
import com.valrevio.trainingpeaks.core.arguments.PrivateWorkoutNoteArguments;
import com.valrevio.trainingpeaks.core.arguments.WorkoutItemArguments;
import com.valrevio.trainingpeaks.core.state.StateManager;
import com.valrevio.trainingpeaks.core.util.JsonUtils;
import com.valrevio.trainingpeaks.core.util.WorkoutDescriptionStringBuilder;
import com.valrevio.trainingpeaks.dagger.ActivityComponent;
import com.valrevio.trainingpeaks.dagger.WorkoutComponent;
import com.valrevio.trainingpeaks.dagger.WorkoutModule;
import com.valrevio.trainingpeaks.privateworkoutnote.view.PrivateWorkoutNoteEditActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.model.TssSource;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.state.WorkoutItemStateController;
import com.valrevio.trainingpeaks.workout.state.WorkoutState;
import com.valrevio.trainingpeaks.workout.view.WorkoutItemLegacyArgsUtils;
import com.valrevio.trainingpeaks.workout.view.fragment.RpeDialogFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutDataContainerFragment;
import com.valrevio.trainingpeaks.workout.view.fragment.WorkoutSummaryComposeFragment;
import com.valrevio.trainingpeaks.workout.view.items.SummaryTitleItem;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;
import com.valrevio.trainingpeaks.workoutcomments.WorkoutCommentActivity;
import com.xwray.groupie.GroupAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;

import javax.inject.Inject;

/**
 * The workout screen: views, edits or adds one workout, as its WorkoutItemArguments say. The
 * WorkoutItemStateController loads and saves it; the summary items show it (and take its edits in
 * edit mode), and the action bar holds the screen's commands (edit, delete, save, cancel).
 */
public class WorkoutItemActivity extends ActivityBase {
    /**
     * Tag of the summary fragment that showSummary puts into the container.
     */
    private static final String SUMMARY_TAG = "workoutSummary";
    private static final String RPE_TAG = "rpeDialog";
    /**
     * Used both as the analysis fragment's tag and as its back stack entry name; showSummary looks
     * the tag up to tell whether the analysis is on screen.
     */
    private static final String ANALYSIS_TAG = "workoutAnalysis";

    @Inject
    VersionInfo versionInfo;

    @Inject
    AppSettings appSettings;

    @Inject
    JsonUtils jsonUtils;

    @Inject
    WorkoutDescriptionStringBuilder workoutDescriptionBuilder;

    @Inject
    StateManager stateManager;

    @Inject
    WorkoutViewModel workoutViewModel;

    @Inject
    ActivityNavUtils navUtils;

    @Inject
    WorkoutItemLegacyArgsUtils argsUtils;

    /**
     * Created in injectSelf with a new WorkoutModule, so each activity instance has its own
     * component; null until injectSelf has run.
     */
    private WorkoutComponent workoutComponent;
    /**
     * Stays null when onCreate finishes early for lack of arguments, which onStart checks.
     */
    private WorkoutItemStateController stateController;
    /**
     * Non-null only between onStart and onStop; a new handler is made on each start.
     */
    private StateControllerEventHandler stateControllerEventHandler;
    /**
     * Null until the controller delivers a first state; onPrepareOptionsMenu and the menu casts
     * all read it.
     */
    private WorkoutState.IState currentState;
    private Disposable privateNoteDisposable;

    @Override
    protected void injectSelf(final ActivityComponent activityComponent) {
        activityComponent.inject(this);
        workoutComponent = activityComponent.getWorkoutComponent(new WorkoutModule());
    }

    @Nullable
    public WorkoutComponent getWorkoutComponent() {
        return workoutComponent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_workout_item);
        // The list is set up before the argument check, so the layout is complete even when the
        // screen finishes right away.
        final RecyclerView summaryList = findViewById(R.id.workout_item_summary_list);
        summaryList.setLayoutManager(new LinearLayoutManager(this));
        final GroupAdapter summaryAdapter = new GroupAdapter();
        summaryAdapter.add(new SummaryTitleItem(workoutViewModel));
        summaryList.setAdapter(summaryAdapter);

        // Either the WorkoutItemArguments put in the intent or ids from a push's extras; null when
        // neither is there.
        final WorkoutItemArguments arguments = argsUtils.getArguments(getIntent());
        if (arguments == null) {
            logger.e("WorkoutItemActivity started without workout arguments");
            // Returning here leaves stateController null, so onStart and onStop skip the
            // controller entirely.
            finish();
            return;
        }
        // Only looked up here; the controller is started in onStart.
        stateController = stateManager.getWorkoutItemStateController(arguments);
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
        // Nulled after stopping so a later onStop cannot stop the same handler twice.
        if (stateControllerEventHandler != null) {
            stopStateController(stateControllerEventHandler);
            stateControllerEventHandler = null;
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending private note lookup, so its callback cannot start an activity after this
        // screen is destroyed.
        if (privateNoteDisposable != null) {
            privateNoteDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.workout_item_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        // A Loading state or no state yet makes both flags false, which hides every item set
        // below.
        final boolean viewing = currentState instanceof WorkoutState.View;
        final boolean editing = currentState instanceof WorkoutState.Edit || currentState instanceof WorkoutState.Add;
        menu.findItem(R.id.action_edit_workout).setVisible(viewing);
        menu.findItem(R.id.action_delete_workout).setVisible(viewing);
        menu.findItem(R.id.action_rate_effort).setVisible(viewing);
        menu.findItem(R.id.action_workout_comments).setVisible(viewing);
        menu.findItem(R.id.action_private_note).setVisible(viewing);
        // The analysis and the recalculations read the workout's recorded data, which only a
        // workout with a device file has.
        final boolean recorded = viewing && workoutViewModel.workoutDeviceFileInfosCount.get() > 0;
        menu.findItem(R.id.action_workout_analysis).setVisible(recorded);
        menu.findItem(R.id.action_recalculate_workout).setVisible(recorded);
        menu.findItem(R.id.action_recalculate_tss).setVisible(recorded);
        menu.findItem(R.id.action_save_workout).setVisible(editing);
        menu.findItem(R.id.action_cancel_workout).setVisible(editing);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        if (id == R.id.action_edit_workout) {
            // The items that cast currentState to Loaded below are visible only in the View state,
            // and showWorkout is the only place that records a Loaded state, so the casts hold
            // while the menu matches the state.
            stateController.startEditMode();
        } else if (id == R.id.action_rate_effort) {
            showRpeDialog((WorkoutState.Loaded) currentState);
        } else if (id == R.id.action_workout_comments) {
            // Comments are opened for the shown workout's athlete and workout ids.
            final Workout shown = ((WorkoutState.Loaded) currentState).getWorkout();
            startActivity(new Intent(this, WorkoutCommentActivity.class).putExtra(WorkoutCommentArguments.ARGUMENTS,
                    new WorkoutCommentArguments(shown.getAthleteId(), shown.getWorkoutId(), false)));
        } else if (id == R.id.action_private_note) {
            openPrivateNote(((WorkoutState.Loaded) currentState).getWorkout());
        } else if (id == R.id.action_recalculate_workout) {
            stateController.recalculateWorkout();
        } else if (id == R.id.action_recalculate_tss) {
            showTssSourceDialog(((WorkoutState.Loaded) currentState).getWorkout().getTssSource());
        } else if (id == R.id.action_workout_analysis) {
            // The analysis replaces the summary in the same container; adding it to the back stack
            // lets Back bring the summary back.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.workout_item_container, new WorkoutDataContainerFragment(), ANALYSIS_TAG)
                    .addToBackStack(ANALYSIS_TAG)
                    .commit();
        } else if (id == R.id.action_delete_workout) {
            // Deletes the controller's own workout rather than the one held in currentState.
            stateController.deleteWorkout(stateController.getWorkout());
        } else if (id == R.id.action_save_workout) {
            // The edits live in the view model; the Add state creates a new workout, while any
            // other state saves over the existing one.
            final Workout edited = workoutViewModel.getEditedWorkout();
            if (currentState instanceof WorkoutState.Add) {
                stateController.addWorkout(edited);
            } else {
                stateController.saveWorkout(edited);
            }
        } else if (id == R.id.action_cancel_workout) {
            stateController.cancelEditMode();
        } else {
            // Items not handled here go to ActivityBase; every item handled above returns true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** The RPE dialog for the shown workout: a coach sees the athlete's rating, an athlete rates. */
    private void showRpeDialog(final WorkoutState.Loaded state) {
        // The dialog gets the workout's ids and whether the user is a coach through its arguments
        // bundle.
        final Bundle args = new Bundle();
        args.putInt("key_athlete_id", state.getWorkout().getAthleteId());
        args.putInt("key_workout_id", state.getWorkout().getWorkoutId());
        args.putBoolean("key_is_coach", state.getUser().isCoach());
        // The dialog's comment action opens the comments with this intent.
        args.putParcelable("key_comment_intent", new Intent(this, WorkoutCommentActivity.class));
        final RpeDialogFragment dialog = new RpeDialogFragment();
        dialog.setArguments(args);
        // Shown under RPE_TAG with the activity's fragment manager.
        dialog.show(getSupportFragmentManager(), RPE_TAG);
    }

    /** The private note editor for the workout: a new note unless the user has one on it. */
    private void openPrivateNote(final Workout shown) {
        // The note lookup is observed on the main thread because its result starts an activity;
        // when no note exists, hasNote is false and !hasNote is passed as true. The arguments are
        // sent as a JSON string.
        privateNoteDisposable = stateController.hasPrivateWorkoutNote().observeOn(AndroidSchedulers.mainThread()).subscribe(hasNote ->
                startActivity(new Intent(this, PrivateWorkoutNoteEditActivity.class).putExtra(PrivateWorkoutNoteEditActivity.ARGUMENTS,
                        jsonUtils.toJson(PrivateWorkoutNoteArguments.Companion.createForEdit(shown.getWorkoutId(), shown.getAthleteId(), !hasNote)))));
    }

    /** Recalculate TSS: the user picks the source among those the server calculates from (the shown one checked). */
    private void showTssSourceDialog(final TssSource shown) {
        // Only sources that have a calculator type are offered. If the shown source has none,
        // indexOf returns -1 and no row starts checked.
        final TssSource[] sources = Arrays.stream(TssSource.values()).filter(source -> source.getTssCalculatorType() != null).toArray(TssSource[]::new);
        final String[] labels = Arrays.stream(sources).map(source -> getString(source.getSourceStringRes())).toArray(String[]::new);
        new AlertDialog.Builder(this)
                .setTitle(R.string.recalculate_tss)
                .setSingleChoiceItems(labels, Arrays.asList(sources).indexOf(shown), (dialog, which) -> {
                    dialog.dismiss();
                    stateController.recalculateTss(sources[which]);
                })
                .show();
    }

    private void showWorkout(final WorkoutState.Loaded state, final boolean isEditMode) {
        // Records the state first, so the menu rebuild at the end sees it.
        currentState = state;
        workoutViewModel.setWorkout(state.getWorkout(), isEditMode);
        workoutViewModel.setUserAndAthlete(state.getUser(), state.getAthlete());
        // A workout without a title falls back to the generic workout string.
        setTitle(state.getWorkout().getTitle() != null ? state.getWorkout().getTitle() : getString(R.string.workout));
        getSupportActionBar().setSubtitle(workoutDescriptionBuilder.build(state.getWorkout()));
        // Rebuilds the menu, so its items follow the new state.
        invalidateOptionsMenu();
    }

    /**
     * The summary fragment reads the view model's workout when it draws, so it is put in anew each
     * time the screen shows a workout.
     */
    private void showSummary() {
        // While the analysis is shown, the summary stays below it; Back shows it again.
        if (getSupportFragmentManager().findFragmentByTag(ANALYSIS_TAG) != null) return;
        // commitAllowingStateLoss does not throw when the activity's state has already been saved;
        // the change may then be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.workout_item_container, WorkoutSummaryComposeFragment.Companion.newInstance(), SUMMARY_TAG)
                .commitAllowingStateLoss();
    }

    /**
     * Gets one callback per state from the controller once startStateController has started it.
     */
    private final class StateVisitor implements WorkoutState.IVisitor {
        @Override
        public void onState(final WorkoutState.Loading state) {
            // Loading only records the state; the view model keeps whatever it showed before,
            // while the menu hides its state-bound items.
            currentState = state;
        }

        /**
         * Left empty; each concrete loaded state has its own overload below.
         */
        @Override
        public void onState(final WorkoutState.Loaded state) {
        }

        @Override
        public void onState(final WorkoutState.View state) {
            showWorkout(state, false);
            // Sets the count that onPrepareOptionsMenu reads to decide whether to show the
            // analysis and the recalculations.
            workoutViewModel.workoutDeviceFileInfosCount.set(state.getWorkoutDetails().getWorkoutDeviceFileInfos().size());
            showSummary();
        }

        @Override
        public void onState(final WorkoutState.Add state) {
            // Add and Edit only update the view model in edit mode; the summary fragment already
            // in the container is not replaced.
            showWorkout(state, true);
        }

        @Override
        public void onState(final WorkoutState.Edit state) {
            showWorkout(state, true);
        }

        @Override
        public void onState(final WorkoutState.LibraryItemPreview state) {
            // A library preview is shown read-only, and the device file count is not updated here.
            showWorkout(state, false);
            showSummary();
        }

        @Override
        public void onState(final WorkoutState.StateExit state) {
        }

        @Override
        public void onState(final WorkoutState.Exit state) {
            // An Exit state closes the screen.
            finish();
        }
    }
}
