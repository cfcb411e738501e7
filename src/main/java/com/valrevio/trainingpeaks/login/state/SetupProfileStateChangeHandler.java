/*
 * A visitor whose handlers do nothing, so a subclass overrides only the profile-setup states it
 * needs to react to.
 */
package com.valrevio.trainingpeaks.login.state;

public abstract class SetupProfileStateChangeHandler implements SetupProfileState.IVisitor {

    @Override
    public void onState(SetupProfileState.Loading state) {

    }

    @Override
    public void onState(SetupProfileState.Loaded state) {

    }

    @Override
    public void onState(SetupProfileState.Exit state) {

    }
}
