package com.valrevio.trainingpeaks.workout.adapter.datagraph;

import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import java.util.List;

/** Builds a {@link WorkoutDataAdapter} for one channel's samples (implemented by WorkoutDataAdapterFactory_Impl). */
public interface WorkoutDataAdapterFactory {
    WorkoutDataAdapter create(Channel channel, List<Double> keyData, List<Double> primaryData,
            List<Double> secondaryData, Integer chartDepth);
}
