/*
 * Implements TrophyCaseChartViewModelFactory by forwarding the user, both record lists and the
 * selected-point field to a TrophyCaseChartViewModel_Factory. That delegate adds its injected
 * formatters and UI context before constructing the chart view model.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

public final class TrophyCaseChartViewModelFactory_Impl implements
    TrophyCaseChartViewModelFactory {
  private final TrophyCaseChartViewModel_Factory delegateFactory;

  TrophyCaseChartViewModelFactory_Impl(TrophyCaseChartViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The lists and the ObservableField are passed by reference, not copied. The view model built
   * from them therefore sees the caller's very objects, including any later changes to their
   * contents.
   */
  @Override
  public TrophyCaseChartViewModel create(User user, List<PersonalRecord> personalRecords,
      List<PersonalRecord> comparableRecords, ObservableField<ComparableDoublesPoint> selectedPoint
  ) {
    return delegateFactory.get(user, personalRecords, comparableRecords, selectedPoint);
  }

  /**
   * Both builders wrap one shared adapter in an InstanceFactory. They differ only in which
   * Provider type is returned.
   */
  public static Provider<TrophyCaseChartViewModelFactory> create(
      TrophyCaseChartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseChartViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrophyCaseChartViewModelFactory> createFactoryProvider(
      TrophyCaseChartViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseChartViewModelFactory_Impl(delegateFactory));
  }
}
