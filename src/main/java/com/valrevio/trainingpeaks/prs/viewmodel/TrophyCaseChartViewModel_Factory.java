/*
 * Builds TrophyCaseChartViewModel objects by combining three injected collaborators with four
 * values known only at call time. get pulls each collaborator from its Provider and passes
 * everything to newInstance. The static newInstance also lets callers supply all seven values
 * directly.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import androidx.databinding.ObservableField;

import com.valrevio.trainingpeaks.core.model.user.User;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.util.UIContext;
import com.valrevio.trainingpeaks.dashboard.data.ComparableDoublesPoint;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.Provider;

import java.util.List;

public final class TrophyCaseChartViewModel_Factory {
  /**
   * These three providers hold no instances themselves. Each get call asks them afresh, so
   * lifetimes follow their bindings.
   */
  private final Provider<SimpleDateFormatter> simpleDateFormatterProvider;

  private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

  private final Provider<UIContext> uiContextProvider;

  private TrophyCaseChartViewModel_Factory(
      Provider<SimpleDateFormatter> simpleDateFormatterProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<UIContext> uiContextProvider) {
    this.simpleDateFormatterProvider = simpleDateFormatterProvider;
    this.rangeStatsFormatterFactoryProvider = rangeStatsFormatterFactoryProvider;
    this.uiContextProvider = uiContextProvider;
  }

  /**
   * simpleDateFormatter, rangeStatsFormatterFactory and uiContext are resolved in that order, then
   * placed ahead of the caller's four arguments. For example, get(user, prs, comparable, point)
   * becomes newInstance(formatter, rangeFactory, uiContext, user, prs, comparable, point).
   */
  public TrophyCaseChartViewModel get(User user, List<PersonalRecord> personalRecords,
      List<PersonalRecord> comparableRecords, ObservableField<ComparableDoublesPoint> selectedPoint  ) {
    return newInstance(simpleDateFormatterProvider.get(), rangeStatsFormatterFactoryProvider.get(), uiContextProvider.get(), user, personalRecords, comparableRecords, selectedPoint);
  }

  /**
   * Returns a new factory on each call. Each one keeps references to the given providers and never
   * caches their results.
   */
  public static TrophyCaseChartViewModel_Factory create(
      Provider<SimpleDateFormatter> simpleDateFormatterProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<UIContext> uiContextProvider) {
    return new TrophyCaseChartViewModel_Factory(simpleDateFormatterProvider, rangeStatsFormatterFactoryProvider, uiContextProvider);
  }

  /**
   * The parameter order mirrors the TrophyCaseChartViewModel constructor. Keep the two in step
   * when adding a dependency.
   */
  public static TrophyCaseChartViewModel newInstance(SimpleDateFormatter simpleDateFormatter,
      RangeStatsFormatterFactory rangeStatsFormatterFactory, UIContext uiContext, User user,
      List<PersonalRecord> personalRecords, List<PersonalRecord> comparableRecords, ObservableField<ComparableDoublesPoint> selectedPoint  ) {
    return new TrophyCaseChartViewModel(simpleDateFormatter, rangeStatsFormatterFactory, uiContext, user, personalRecords, comparableRecords, selectedPoint);
  }
}
