/*
 * Defines the states the MyFitnessPal controller emits and a visitor that consumes them. Each
 * state's accept calls the visitor overload that matches its own static type, so a receiver
 * handles Loading, Loaded and Exit without instanceof checks. Only Loaded carries data: the mode
 * and settings given when it was built.
 */
package com.valrevio.trainingpeaks.appsdevices.state;

import com.valrevio.trainingpeaks.appsdevices.model.MyFitnessPalSettings;

public class MyFitnessPalState {

    public interface IState extends com.valrevio.trainingpeaks.core.state.IState<IVisitor> {
    }

    public static class Loading implements IState {

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }

    }

    public static class Loaded implements IState {
        private final MyFitnessPalMode mode;
        private final MyFitnessPalSettings mfpSettings;

        /**
         * Protected, so instances come from this package (the controller builds them) or from
         * subclasses.
         */
        protected Loaded(final MyFitnessPalMode mode, final MyFitnessPalSettings mfpSettings) {
            this.mode = mode;
            this.mfpSettings = mfpSettings;
        }

        public MyFitnessPalMode getMode() {
            return mode;
        }

        public MyFitnessPalSettings getMfpSettings() {
            return mfpSettings;
        }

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

    public interface IVisitor {

        void onState(final Loading state);

        void onState(final Loaded state);

        void onState(final Exit state);

    }

}
