/*
 * Models the workout screen's states as small classes with final fields, each visited by an
 * IVisitor. Loaded holds the user, athlete, workout and a sync flag. View adds the workout
 * details, export formats and personal records, while Add, Edit and LibraryItemPreview add
 * nothing. The constructors of the Loaded family are package-private, so only code in this package
 * can build those states.
 */
package com.valrevio.trainingpeaks.workout.state;

import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.prs.model.PersonalRecordWorkoutResult;
import com.valrevio.trainingpeaks.workout.model.Workout;
import com.valrevio.trainingpeaks.workout.model.details.WorkoutDetails;

import java.util.List;

/**
 * States of the workout screen (WorkoutItemStateController). View, Add, Edit and
 * LibraryItemPreview are the substates of Loaded and carry its values; StateExit is sent when one
 * of them is left. Each accept dispatches to the matching IVisitor overload.
 */
public class WorkoutState {

    /**
     * Binds the shared state interface to this screen's IVisitor, so accept takes this visitor
     * type.
     */
    public interface IState extends com.valrevio.trainingpeaks.core.state.IState<IVisitor> {
    }

    public static class Loading implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Loaded implements IState {
        private final User user;
        private final Athlete athlete;
        private final Workout workout;
        /**
         * The sync flag is passed through unchanged by every substate constructor.
         */
        private final boolean isGarminSynced;

        Loaded(final User user, final Athlete athlete, final Workout workout, final boolean isGarminSynced) {
            this.user = user;
            this.athlete = athlete;
            this.workout = workout;
            this.isGarminSynced = isGarminSynced;
        }

        public User getUser() {
            return user;
        }

        public Athlete getAthlete() {
            return athlete;
        }

        public Workout getWorkout() {
            return workout;
        }

        public boolean isGarminSynced() {
            return isGarminSynced;
        }

        /**
         * Every subclass overrides accept even though the body looks the same. Inside each class,
         * this has that class's static type, so a View calls onState(View); without the override,
         * a View would reach onState(Loaded).
         */
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class View extends Loaded {
        private final WorkoutDetails workoutDetails;
        /**
         * Stored as passed, without a copy, so later changes to the caller's list show through the
         * getter.
         */
        private final List<String> exportFileFormats;
        private final PersonalRecordWorkoutResult personalRecords;

        View(final User user, final Athlete athlete, final Workout workout, final boolean isGarminSynced,
             final WorkoutDetails workoutDetails, final List<String> exportFileFormats,
             final PersonalRecordWorkoutResult personalRecords) {
            super(user, athlete, workout, isGarminSynced);
            this.workoutDetails = workoutDetails;
            this.exportFileFormats = exportFileFormats;
            this.personalRecords = personalRecords;
        }

        public WorkoutDetails getWorkoutDetails() {
            return workoutDetails;
        }

        public List<String> getExportFileFormats() {
            return exportFileFormats;
        }

        public PersonalRecordWorkoutResult getPersonalRecords() {
            return personalRecords;
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /**
     * Add, Edit and LibraryItemPreview carry exactly Loaded's values; they differ only in which
     * overload their accept calls.
     */
    public static class Add extends Loaded {
        Add(final User user, final Athlete athlete, final Workout workout, final boolean isGarminSynced) {
            super(user, athlete, workout, isGarminSynced);
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Edit extends Loaded {
        Edit(final User user, final Athlete athlete, final Workout workout, final boolean isGarminSynced) {
            super(user, athlete, workout, isGarminSynced);
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class LibraryItemPreview extends Loaded {
        LibraryItemPreview(final User user, final Athlete athlete, final Workout workout, final boolean isGarminSynced) {
            super(user, athlete, workout, isGarminSynced);
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /**
     * Carries no data; visitors tell it apart from Exit only by which overload is called.
     */
    public static class StateExit implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Exit implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /**
     * One overload per state class, eight in all; a new state class needs its own overload here,
     * which every implementation must then add.
     */
    public interface IVisitor {
        void onState(final Loading state);

        /**
         * Called only for a plain Loaded; a subclass instance goes to its own overload.
         */
        void onState(final Loaded state);

        void onState(final View state);

        void onState(final Add state);

        void onState(final Edit state);

        void onState(final LibraryItemPreview state);

        void onState(final StateExit state);

        void onState(final Exit state);
    }
}
