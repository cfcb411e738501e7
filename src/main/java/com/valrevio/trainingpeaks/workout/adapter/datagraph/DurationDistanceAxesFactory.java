package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import com.valrevio.trainingpeaks.workout.model.SportType;

/** Builds the data graph's {@link DurationDistanceAxes} for a sport (implemented by DurationDistanceAxesFactory_Impl). */
public interface DurationDistanceAxesFactory {
    DurationDistanceAxes create(SportType sportType);
}
