/*
 * Builds PersonalRecordViewModel objects. A SimpleDateFormatter comes from an injected Provider,
 * and the other five arguments are given at call time. get and the static newInstance both end in
 * the same constructor call, and get only adds the provider lookup.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.PersonalRecordClickListener;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.Provider;

public final class PersonalRecordViewModel_Factory {
  private final Provider<SimpleDateFormatter> dateFormatterProvider;

  private PersonalRecordViewModel_Factory(
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    this.dateFormatterProvider = dateFormatterProvider;
  }

  /**
   * dateFormatterProvider.get() is called again on every get. Whether view models share one
   * formatter therefore depends on how that provider is bound, not on this class.
   */
  public PersonalRecordViewModel get(RangeStatsFormatter statsFormatter, PersonalRecord pr,
      int position, PersonalRecordClickListener clickListener, boolean isSelected) {
    return newInstance(dateFormatterProvider.get(), statsFormatter, pr, position, clickListener,
        isSelected);
  }

  public static PersonalRecordViewModel_Factory create(
      Provider<SimpleDateFormatter> dateFormatterProvider) {
    return new PersonalRecordViewModel_Factory(dateFormatterProvider);
  }

  /**
   * Static path that bypasses the provider, so the caller must pass the formatter. Its parameter
   * order mirrors the constructor's exactly.
   */
  public static PersonalRecordViewModel newInstance(SimpleDateFormatter dateFormatter,
      RangeStatsFormatter statsFormatter, PersonalRecord pr, int position,
      PersonalRecordClickListener clickListener, boolean isSelected) {
    return new PersonalRecordViewModel(dateFormatter, statsFormatter, pr, position, clickListener,
        isSelected);
  }
}
