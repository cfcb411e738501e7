/*
 * Defines the three screen states of profile setup (loading, loaded with data, and exit) and a
 * visitor through which a listener reacts to each one. Each state passes itself to the matching
 * onState overload, so callers dispatch on the state's type without instanceof checks. Only the
 * loaded state carries data: the user and the country and time zone lists.
 */
package com.valrevio.trainingpeaks.login.state;

import com.valrevio.trainingpeaks.core.model.KeyValuePair;
import com.valrevio.trainingpeaks.core.model.user.User;

import java.util.List;

public class SetupProfileState {
    /**
     * Narrows the shared state interface to this screen, so controllers and senders can be typed
     * to these states alone.
     */
    public interface IState extends com.valrevio.trainingpeaks.core.state.IState {
    }

    /**
     * A visitor must handle all three states; the change handler gives empty defaults for them.
     */
    public interface IVisitor {
        public void onState(Loading state);
        public void onState(Loaded state);
        public void onState(Exit state);
    }

    public static class Loading implements IState {
        @Override
        public void accept(Object visitor) {
            // The cast throws ClassCastException if the visitor given is not a
            // SetupProfileState.IVisitor.
            accept((IVisitor)visitor);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }

    }

    public static class Loaded implements IState  {
        @Override
        public void accept(Object visitor) {
            accept((IVisitor)visitor);
        }

        /**
         * Keeps the same User object it was given, so later edits to that user are seen through
         * this state.
         */
        private final User user;
        public User getUser() {
            return user;
        }

        private List<KeyValuePair> countryList;
        public List<KeyValuePair> getCountryList() {
            return countryList;
        }
        private List<KeyValuePair> timeZoneList;
        public List<KeyValuePair> getTimeZoneList() {
            return timeZoneList;
        }

        /**
         * Protected, so only classes in this package or subclasses can build a loaded state, as
         * the controller does.
         */
        protected Loaded(User user, List<KeyValuePair> countryList, List<KeyValuePair> timeZoneList) {
            this.user = user;
            this.countryList = countryList;
            this.timeZoneList = timeZoneList;
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }

    }

    public static class Exit implements IState  {
        @Override
        public void accept(Object visitor) {
            accept((IVisitor)visitor);
        }

        public void accept(IVisitor visitor) {
            visitor.onState(this);
        }

    }
}
