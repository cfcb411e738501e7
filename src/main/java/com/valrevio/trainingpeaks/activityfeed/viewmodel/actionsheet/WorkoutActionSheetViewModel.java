/*
 * Backs a workout's action sheet: the header shows the workout title and formatted day, and four
 * rows open, copy, move or delete it. Open goes back through the tile's own click, and delete goes
 * straight to the handler. Copy and move first ask FeedLongClickHandler for a day, starting from
 * the workout's own day, and act only in the callback it gives back.
 */
package com.valrevio.trainingpeaks.activityfeed.viewmodel.actionsheet;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.activityfeed.view.FeedLongClickHandler;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.workout.model.Workout;

import java.util.Arrays;
import java.util.List;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

/**
 * The action sheet of a workout in the feed: its tile and date on top, then open, copy (to a
 * picked date), move (to a picked date) and delete.
 */
public class WorkoutActionSheetViewModel {
    private final FeedLongClickHandler longClickHandler;
    private final Workout workout;
    public final WorkoutTileViewModel workoutTileViewModel;
    public final String date;

    @AssistedInject
    WorkoutActionSheetViewModel(FeedLongClickHandler longFeedClickHandler,
                                SimpleDateFormatter dateFormatter,
                                @Assisted WorkoutTileViewModel workoutTileViewModel,
                                @Assisted Workout workout) {
        this.longClickHandler = longFeedClickHandler;
        this.workoutTileViewModel = workoutTileViewModel;
        this.workout = workout;
        // Formatted once at construction; getTitle() and the public date field both reuse this
        // string.
        this.date = dateFormatter.fullDate().print(workout.getWorkoutDay());
    }

    public String getTitle() {
        // A null title leaves just the date; title "Tempo run" gives "Tempo run · " plus the date.
        // An empty title is not null, so it yields " · " plus the date.
        return workout.getTitle() == null ? date : workout.getTitle() + " · " + date;
    }

    public List<ActionSheetAction> getActions() {
        return Arrays.asList(
                new ActionSheetAction(R.string.action_sheet_open, this::open),
                new ActionSheetAction(R.string.action_sheet_copy, this::copy),
                new ActionSheetAction(R.string.action_sheet_move, this::move),
                new ActionSheetAction(R.string.action_sheet_delete, this::delete));
    }

    public void open() {
        workoutTileViewModel.onClick();
    }

    public void copy() {
        // Inside the lambda, date is the picked LocalDate, shadowing the date string field. The
        // copy happens only if the picker calls back, and returning Unit.INSTANCE satisfies the
        // Kotlin function type from Java.
        longClickHandler.pickDate(workout.getWorkoutDay().toLocalDate(), date -> {
            longClickHandler.copyWorkout(workout, date);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void move() {
        // Same flow as copy(), but the picked day goes to moveWorkout.
        longClickHandler.pickDate(workout.getWorkoutDay().toLocalDate(), date -> {
            longClickHandler.moveWorkout(workout, date);
            return kotlin.Unit.INSTANCE;
        });
    }

    public void delete() {
        longClickHandler.deleteWorkout(workout);
    }
}
