/*
 * Builds PowerBalanceDataAdapter instances by combining injected providers for context and the
 * number-format cache with per-call arguments. Each create call fetches from both providers. Every
 * argument is null-checked except distanceOffsets, which may be null.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.widget.TextView;

import com.valrevio.trainingpeaks.core.formatters.NumberFormatCache;
import com.valrevio.trainingpeaks.workout.detaildata.graph.GraphOptions;

import java.util.List;

import javax.inject.Provider;

public final class PowerBalanceDataAdapterFactory {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatCache> numberFormatCacheProvider;

  public PowerBalanceDataAdapterFactory(
      Provider<Context> contextProvider,
      Provider<NumberFormatCache> numberFormatCacheProvider) {
    // Indices 1 and 2 match the positions of the context and the cache in the adapter constructor.
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.numberFormatCacheProvider = checkNotNull(numberFormatCacheProvider, 2);
  }

  public PowerBalanceDataAdapter create(
      GraphOptions graphOptions,
      List<Integer> distanceOffsets,
      List<Double> channelData,
      List<Double> channelPowerData,
      TextView crossHairValue) {
    // Indices count the constructor's parameters from 1. Index 4, distanceOffsets, is the one left
    // unchecked.
    return new PowerBalanceDataAdapter(
        checkNotNull(contextProvider.get(), 1),
        checkNotNull(numberFormatCacheProvider.get(), 2),
        checkNotNull(graphOptions, 3),
        distanceOffsets,
        checkNotNull(channelData, 5),
        checkNotNull(channelPowerData, 6),
        checkNotNull(crossHairValue, 7));
  }

  /**
   * Returns the reference unchanged, or throws NullPointerException naming the 1-based argument
   * index.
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
