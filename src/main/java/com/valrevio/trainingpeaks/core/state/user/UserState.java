package com.valrevio.trainingpeaks.core.state.user;

import com.valrevio.trainingpeaks.core.model.user.User;

/**
 * States of the signed-in user. Each accept dispatches to the matching IVisitor overload.
 */
public class UserState {

    public interface IState extends com.valrevio.trainingpeaks.core.state.IState<IVisitor> {
    }

    public static class Loading implements IState {
        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    /**
     * Sent again with the new user each time the user is reloaded.
     */
    public static class Loaded implements IState {
        private final User user;

        Loaded(final User user) {
            this.user = user;
        }

        public User getUser() {
            return user;
        }

        @Override
        public void accept(final IVisitor visitor) {
            visitor.onState(this);
        }
    }

    public interface IVisitor {
        void onState(final Loading state);

        void onState(final Loaded state);
    }
}
