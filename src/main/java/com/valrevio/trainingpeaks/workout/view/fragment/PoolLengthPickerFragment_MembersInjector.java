/*
 * Gives a PoolLengthPickerFragment its PoolLengthFormatter. create stores a provider in a new
 * injector, and each injectMembers call takes one formatter from that provider and hands it to the
 * static injectPoolLengthFormatter, which assigns the field.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import com.valrevio.trainingpeaks.core.formatters.workout.PoolLengthFormatter;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PoolLengthPickerFragment_MembersInjector
    implements MembersInjector<PoolLengthPickerFragment> {
  private final Provider<PoolLengthFormatter> poolLengthFormatterProvider;

  private PoolLengthPickerFragment_MembersInjector(
      Provider<PoolLengthFormatter> poolLengthFormatterProvider) {
    this.poolLengthFormatterProvider = poolLengthFormatterProvider;
  }

  @Override
  public void injectMembers(PoolLengthPickerFragment instance) {
    // get() runs on every injection, so two fragments receive whatever the provider returns for
    // each call.
    injectPoolLengthFormatter(instance, poolLengthFormatterProvider.get());
  }

  public static MembersInjector<PoolLengthPickerFragment> create(
      Provider<PoolLengthFormatter> poolLengthFormatterProvider) {
    return new PoolLengthPickerFragment_MembersInjector(poolLengthFormatterProvider);
  }

  public static void injectPoolLengthFormatter(
      PoolLengthPickerFragment instance, PoolLengthFormatter poolLengthFormatter) {
    // Nothing checks for null, so a null formatter is stored as it is.
    instance.poolLengthFormatter = poolLengthFormatter;
  }
}
