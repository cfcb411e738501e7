/*
 * Turns one search hit into the bindable data of a result row: a workout tile, date and weekday,
 * comment and description text, and the highlighted fragments the search matched. Everything is
 * computed once in the constructor from the hit and the search phrase; the fields are observable
 * so data binding can read them. A click opens the workout through WorkoutNavigator.
 */
package com.valrevio.trainingpeaks.search.viewmodel;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.model.WorkoutComment;
import com.valrevio.tpapi.rest.search.Hit;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.activityfeed.viewmodel.WorkoutTileViewModel;
import com.valrevio.trainingpeaks.core.navigation.WorkoutNavigator;
import com.valrevio.trainingpeaks.rest.converters.WorkoutExtKt;
import com.valrevio.trainingpeaks.search.model.SearchWorkoutExtKt;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

public class SearchItemViewModel {
    private final Workout workout;
    private final WorkoutNavigator workoutNavigator;
    public final ObservableField<WorkoutTileViewModel> workoutTileViewModel = new ObservableField<>();
    public final ObservableField<String> searchPhrase = new ObservableField<>();
    public final ObservableList<String> comments = new ObservableArrayList<>();
    public final ObservableList<String> commentHighlights = new ObservableArrayList<>();
    public final ObservableField<String> description = new ObservableField<>();
    public final ObservableList<String> descriptionHighlights = new ObservableArrayList<>();
    public final ObservableBoolean showDescription = new ObservableBoolean(true);
    public final ObservableBoolean showComments = new ObservableBoolean(true);
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<String> day = new ObservableField<>();

    @AssistedInject
    SearchItemViewModel(
        WorkoutTileViewModel workoutTileViewModel,
        WorkoutNavigator workoutNavigator,
        ActivityFeedDateFormatter activityFeedDateFormatter,
        @Assisted String searchPhrase,
        @Assisted Hit hit) {
        // The hit's workout is converted to the common Workout model once and reused for the tile,
        // the date fields and the click target.
        this.workout = SearchWorkoutExtKt.mapToWorkout(hit.getWorkout());
        this.workoutNavigator = workoutNavigator;
        this.workoutTileViewModel.set(workoutTileViewModel);
        this.searchPhrase.set(searchPhrase);
        this.date.set(activityFeedDateFormatter.format(workout.getDate()));
        this.day.set(activityFeedDateFormatter.formatDayOfWeek(workout.getDate()));
        workoutTileViewModel.update(this.workout, true, true);
        // Athlete comments go first in the list, then the coach comment as one entry. A null
        // comment list or a null coach comment is skipped.
        if (hit.getWorkout().getComments() != null) {
            for (WorkoutComment comment : WorkoutExtKt.toModelWorkoutComments(hit.getWorkout().getComments())) {
                this.comments.add(comment.getComment());
            }
        }
        if (hit.getWorkout().getCoachComments() != null) {
            this.comments.add(hit.getWorkout().getCoachComments());
        }
        // Unlike the comments above, the highlight lists get no null check, and addAll on a null
        // collection throws. The hit therefore has to carry non-null highlight lists.
        this.commentHighlights.addAll(hit.getHighlight().getComments());
        this.commentHighlights.addAll(hit.getHighlight().getCoachComments());
        this.description.set(hit.getWorkout().getDescription());
        this.descriptionHighlights.addAll(hit.getHighlight().getDescription());
        // With no search phrase, a section shows whenever it has any text. With a phrase, it shows
        // only when the search matched inside it. Example: for the phrase "tempo", a hit with a
        // comment highlight but no description highlight shows comments and hides the description.
        if (searchPhrase == null || searchPhrase.isEmpty()) {
            this.showComments.set(comments != null && !comments.isEmpty());
            this.showDescription.set(description.get() != null && !description.get().isEmpty());
        } else {
            this.showComments.set(!commentHighlights.isEmpty());
            this.showDescription.set(!descriptionHighlights.isEmpty());
        }
    }

    /**
     * Both overloads open the same workout; this one takes the clicked View, as a click listener
     * method would.
     */
    public void onClick(View view) { workoutNavigator.viewWorkout(workout); }
    public void onClick() { workoutNavigator.viewWorkout(workout); }
}
