/*
 * Visitor base whose three handlers do nothing, so a subclass overrides only the states it reacts
 * to and ignores the rest.
 */
package com.valrevio.trainingpeaks.appsdevices.state;

public abstract class MyFitnessPalStateChangeHandler implements MyFitnessPalState.IVisitor {

    @Override
    public void onState(final MyFitnessPalState.Loading state) {

    }

    @Override
    public void onState(final MyFitnessPalState.Loaded state) {

    }

    @Override
    public void onState(final MyFitnessPalState.Exit state) {

    }

}
