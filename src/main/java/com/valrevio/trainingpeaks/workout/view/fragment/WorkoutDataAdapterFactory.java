/*
 * Builds WorkoutDataAdapter instances from an injected context provider plus per-call chart
 * arguments. Context, graph options, channel, channel data and the crosshair value view are
 * null-checked. Distance offsets, the units view, the formatter and the converter pass through and
 * may be null.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.widget.TextView;

import com.valrevio.trainingpeaks.core.formatters.PropertyFormatter;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;
import com.valrevio.trainingpeaks.workout.model.detaildata.Channel;

import java.util.List;

import javax.inject.Provider;

public final class WorkoutDataAdapterFactory {
  private final Provider<Context> contextProvider;

  public WorkoutDataAdapterFactory(Provider<Context> contextProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
  }

  public WorkoutDataAdapter create(
      GraphOptions graphOptions,
      List<Integer> distanceOffsets,
      Channel channel,
      List<Double> channelData,
      TextView crossHairValue,
      TextView crossHairUnits,
      PropertyFormatter dataFormatter,
      DataConverter dataConverter) {
    // Check indices count the adapter's constructor parameters from 1, starting with the context.
    return new WorkoutDataAdapter(
        checkNotNull(contextProvider.get(), 1),
        checkNotNull(graphOptions, 2),
        distanceOffsets,
        checkNotNull(channel, 4),
        checkNotNull(channelData, 5),
        checkNotNull(crossHairValue, 6),
        crossHairUnits,
        dataFormatter,
        dataConverter);
  }

  /**
   * Returns the reference, or throws NullPointerException with the 1-based index of the null
   * argument.
   */
  private static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + argumentIndex);
    }
    return reference;
  }
}
