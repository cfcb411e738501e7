/*
 * Defines the screen states of the training-zone flow as small immutable classes, each passing
 * itself to an IVisitor through double dispatch. The untyped accept(Object) casts its argument to
 * IVisitor, so passing any other object throws ClassCastException. View and Edit extend Loaded,
 * carry the same user, athlete, zone type, sport type and working zone, and override accept so
 * that the visitor's View or Edit overload is chosen. Exit and StateExit carry no data and act
 * only as markers.
 */
package com.valrevio.trainingpeaks.zones.state;

import com.valrevio.trainingpeaks.core.model.user.Athlete;
import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.model.user.WorkoutZone;
import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;

public class TrainingZonesState {
    /**
     * Loading keeps its zone type and sport type but exposes no getters for them.
     */
    public static class Loading implements IState {
        private final ZoneType zoneType;
        private final ZoneSportType zoneSportType;

        @Override
        public void accept(Object o) {
            accept((IVisitor) o);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }

        /**
         * The protected constructors let only this package and subclasses create Loading and
         * Loaded states.
         */
        protected Loading(ZoneType zoneType, ZoneSportType zoneSportType) {
            this.zoneType = zoneType;
            this.zoneSportType = zoneSportType;
        }
    }

    public static class Loaded implements IState {
        private final User user;
        /**
         * The athlete is stored but has no getter, so visitors cannot read it from the state.
         */
        private final Athlete athlete;
        private final ZoneType zoneType;
        private final ZoneSportType zoneSportType;
        private final WorkoutZone workoutZone;

        @Override
        public void accept(Object o) {
            accept((IVisitor) o);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }

        protected Loaded(
                User user,
                Athlete athlete,
                ZoneType zoneType,
                ZoneSportType zoneSportType,
                WorkoutZone workoutZone) {
            this.user = user;
            this.athlete = athlete;
            this.zoneType = zoneType;
            this.zoneSportType = zoneSportType;
            this.workoutZone = workoutZone;
        }

        public User getUser() {
            return user;
        }

        public ZoneType getZoneType() {
            return zoneType;
        }

        public ZoneSportType getZoneSportType() {
            return zoneSportType;
        }

        public WorkoutZone getWorkoutZone() {
            return workoutZone;
        }
    }

    public static class View extends Loaded {

        public View(
                User user,
                Athlete athlete,
                ZoneType zoneType,
                ZoneSportType zoneSportType,
                WorkoutZone workoutZone) {
            super(user, athlete, zoneType, zoneSportType, workoutZone);
        }

        /**
         * Overloads are chosen at compile time; here this has type View, so onState(View) runs,
         * whereas the inherited Loaded.accept would call onState(Loaded).
         */
        @Override
        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Edit extends Loaded {
        public Edit(
                User user,
                Athlete athlete,
                ZoneType zoneType,
                ZoneSportType zoneSportType,
                WorkoutZone workoutZone) {
            super(user, athlete, zoneType, zoneSportType, workoutZone);
        }

        /**
         * Overrides accept for the same reason as View, so that onState(Edit) is chosen.
         */
        @Override
        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class Exit implements IState {
        @Override
        public void accept(Object o) {
            accept((IVisitor) o);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public static class StateExit implements IState {
        @Override
        public void accept(Object o) {
            accept((IVisitor) o);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /**
     * Narrows the core state type so that the controller's stream is typed to the states declared
     * here.
     */
    public interface IState extends com.valrevio.trainingpeaks.core.state.IState {
    }

    /**
     * Has one overload per state class, and each accept picks the overload from the static type of
     * this.
     */
    public interface IVisitor {
        void onState(Loading state);

        void onState(Loaded state);

        void onState(View state);

        void onState(Edit state);

        void onState(Exit state);

        void onState(StateExit state);
    }
}
