/*
 * Abstract base that implements every IVisitor overload as an empty method, so a subclass
 * overrides only the states it reacts to and ignores the rest.
 */
package com.valrevio.trainingpeaks.zones.state;

public abstract class TrainingZonesStateChangeHandler implements TrainingZonesState.IVisitor {

    @Override
    public void onState(TrainingZonesState.Loading state) {

    }

    @Override
    public void onState(TrainingZonesState.Loaded state) {

    }

    @Override
    public void onState(TrainingZonesState.View state) {

    }

    @Override
    public void onState(TrainingZonesState.Edit state) {

    }

    @Override
    public void onState(TrainingZonesState.Exit state) {

    }

    @Override
    public void onState(TrainingZonesState.StateExit state) {

    }
}
