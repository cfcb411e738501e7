/*
 * Backs the add-workout dialog by showing a date and forwarding the user's choice to the dialog's
 * handler, tagged with the athlete id it was built with. The date is formatted once, in the
 * constructor, and does not change afterwards.
 */
package com.valrevio.trainingpeaks.main.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.additem.AddWorkoutDialogFragment;
import com.valrevio.trainingpeaks.workout.model.SportType;

import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;

public class AddWorkoutDialogViewModel {

    private int athleteId;
    private AddWorkoutDialogFragment.AddWorkoutDialogHandler handler;

    /**
     * Public and observable so that a data-bound layout can display it.
     */
    public final ObservableField<String> currentDate = new ObservableField<>();

    public AddWorkoutDialogViewModel(int athleteId,
                              AddWorkoutDialogFragment.AddWorkoutDialogHandler handler,
                              LocalDateTime currentDate) {
        // The long date style follows the default locale, so the same date can read differently on
        // different devices.
        this.currentDate.set(DateTimeFormat.longDate().print(currentDate));
        this.athleteId = athleteId;
        this.handler = handler;
    }

    /**
     * Passes the chosen sport type on without checking it; the handler must not be null.
     */
    public void onAddWorkout(SportType sportType) {
        handler.addWorkout(athleteId, sportType);
    }

    public void onAddFromLibrary() {
        handler.addFromLibrary(athleteId);
    }


}
