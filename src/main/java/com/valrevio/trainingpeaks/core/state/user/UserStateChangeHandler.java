package com.valrevio.trainingpeaks.core.state.user;

/**
 * Visitor whose callbacks do nothing, so subclasses override only the states they react to.
 */
public abstract class UserStateChangeHandler implements UserState.IVisitor {
    @Override
    public void onState(final UserState.Loading state) {
    }

    @Override
    public void onState(final UserState.Loaded state) {
    }
}
