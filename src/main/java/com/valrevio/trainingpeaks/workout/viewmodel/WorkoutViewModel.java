/*
 * Holds the workout on show and mirrors its title, lock state and sport type into observable
 * fields that bound views read and write. setWorkout fills those fields from a workout. Edits made
 * on the screen change only the fields until getEditedWorkout copies them onto a deep copy. The
 * user and the athlete are set separately, and the has-methods tell callers whether each one has
 * arrived.
 */
package com.valrevio.trainingpeaks.workout.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.EquipmentItem;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.dagger.scopes.ActivityScope;
import com.valrevio.trainingpeaks.workout.model.SportType;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.view.fragment.ShowPairOrUnpairModalEnum;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * The workout shown on the workout screen, shared by the screen and its fragments. The summary
 * items bind its observable fields; in edit mode they are written back into a copy of the workout
 * by getEditedWorkout.
 */
@ActivityScope
public class WorkoutViewModel {
    /**
     * The fields are final, so bindings keep the same objects; only their values change.
     */
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableBoolean isEditMode = new ObservableBoolean();
    public final ObservableBoolean isLockedForUser = new ObservableBoolean();
    public final ObservableField<SportType> sportType = new ObservableField<>();
    public final ObservableField<Integer> sportSubTypeId = new ObservableField<>();
    public final ObservableField<String> sportTypeName = new ObservableField<>();
    public final ObservableField<String> sportSubTypeName = new ObservableField<>();
    public final ObservableInt sportTypeDrawableRes = new ObservableInt();
    public final ObservableBoolean subTypesEnabled = new ObservableBoolean();
    public final ObservableInt workoutDeviceFileInfosCount = new ObservableInt();
    /** Whether a React workout screen opens with its device pair or unpair prompt. */
    public ShowPairOrUnpairModalEnum showPairOrUnpairModal = ShowPairOrUnpairModalEnum.NotShown;

    private final Context context;
    /**
     * Null until setWorkout; the getters that read it require it to be set first.
     */
    private Workout workout;
    private User user;
    private Athlete athlete;

    @Inject
    public WorkoutViewModel(@ForActivity final Context context) {
        this.context = context;
    }

    public Workout getWorkout() {
        return workout;
    }

    /**
     * The fields are overwritten from the new workout, which discards any unsaved edits held in
     * them.
     */
    public void setWorkout(final Workout workout, final boolean isEditMode) {
        this.workout = workout;
        this.isEditMode.set(isEditMode);
        title.set(workout.getTitle());
        isLockedForUser.set(workout.isLocked());
        setSportType(workout.getSportType());
    }

    /** The signed-in user and the athlete whose workout is shown. */
    public void setUserAndAthlete(final User user, final Athlete athlete) {
        this.user = user;
        this.athlete = athlete;
    }

    public boolean hasWorkout() {
        return workout != null;
    }

    public boolean hasUser() {
        return user != null;
    }

    public boolean hasAthlete() {
        return athlete != null;
    }

    public User getUser() {
        return user;
    }

    public Athlete getAthlete() {
        return athlete;
    }

    /** Compliance ordered by the user's calendar settings. */
    public ComplianceCalculator getComplianceCalculator() {
        // Requires setUserAndAthlete to have been called; the calculator is built fresh on each
        // call from the user's calendar settings.
        return new ComplianceCalculator(user.getUserSettings().getCalendar());
    }

    public List<EquipmentItem> getAthleteShoeEquipment() {
        // Requires the athlete to be set; a missing shoe list comes back as an empty list, never
        // as null.
        return athlete.getShoeEquipment() != null ? athlete.getShoeEquipment() : Collections.emptyList();
    }

    public List<EquipmentItem> getAthleteBikeEquipment() {
        return athlete.getBikeEquipment() != null ? athlete.getBikeEquipment() : Collections.emptyList();
    }

    /**
     * The name is resolved from a string resource through the activity context, so it follows that
     * context's locale.
     */
    public void setSportType(final SportType sportType) {
        this.sportType.set(sportType);
        sportTypeName.set(context.getString(sportType.getNameResourceId()));
        sportTypeDrawableRes.set(sportType.getPosImage());
    }

    /**
     * A copy of the workout with the values edited on the screen.
     */
    public Workout getEditedWorkout() {
        // Edits go onto a deep copy so the shown workout stays as loaded; only the title and the
        // sport type are taken from the fields.
        final Workout edited = workout.deepCopy();
        edited.setTitle(title.get());
        edited.setSportType(sportType.get());
        return edited;
    }
}
