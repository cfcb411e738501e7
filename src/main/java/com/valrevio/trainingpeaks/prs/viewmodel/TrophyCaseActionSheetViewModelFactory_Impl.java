/*
 * Implements TrophyCaseActionSheetViewModelFactory by handing the statsFormatter, record and
 * position to a TrophyCaseActionSheetViewModel_Factory. That delegate combines them with its own
 * provided dependencies to build the action sheet view model.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrophyCaseActionSheetViewModelFactory_Impl implements
    TrophyCaseActionSheetViewModelFactory {
  private final TrophyCaseActionSheetViewModel_Factory delegateFactory;

  TrophyCaseActionSheetViewModelFactory_Impl(
      TrophyCaseActionSheetViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * A pure pass-through with no checks: null or out-of-range arguments reach the delegate exactly
   * as given.
   */
  @Override
  public TrophyCaseActionSheetViewModel create(RangeStatsFormatter statsFormatter, PersonalRecord pr,
      int position) {
    return delegateFactory.get(statsFormatter, pr, position);
  }

  /**
   * Wraps one adapter in an InstanceFactory, so repeated get calls on the returned Provider return
   * the same adapter.
   */
  public static Provider<TrophyCaseActionSheetViewModelFactory> create(
      TrophyCaseActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseActionSheetViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrophyCaseActionSheetViewModelFactory> createFactoryProvider(
      TrophyCaseActionSheetViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseActionSheetViewModelFactory_Impl(delegateFactory));
  }
}
