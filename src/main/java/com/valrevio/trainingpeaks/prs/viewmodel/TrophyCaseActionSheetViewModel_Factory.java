/*
 * Builds TrophyCaseActionSheetViewModel objects from three injected Providers (Context, long-click
 * handler, PersonalRecordViewModelFactory) plus three call-time values. get resolves each provider
 * and then delegates to newInstance, which calls the constructor. The delegate's
 * PersonalRecordViewModelFactory is how the action sheet obtains per-record view models.
 */
package com.valrevio.trainingpeaks.prs.viewmodel;

import android.content.Context;

import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatter;
import com.valrevio.trainingpeaks.prs.PersonalRecordLongClickHandler;
import com.valrevio.trainingpeaks.prs.model.PersonalRecord;

import dagger.internal.Provider;

public final class TrophyCaseActionSheetViewModel_Factory {
  /**
   * Each of these three providers is queried on every get call, not once at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PersonalRecordLongClickHandler> longClickHandlerProvider;

  private final Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider;

  private TrophyCaseActionSheetViewModel_Factory(Provider<Context> contextProvider,
      Provider<PersonalRecordLongClickHandler> longClickHandlerProvider,
      Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider) {
    this.contextProvider = contextProvider;
    this.longClickHandlerProvider = longClickHandlerProvider;
    this.prViewModelFactoryProvider = prViewModelFactoryProvider;
  }

  /**
   * The providers are resolved left to right (context, long-click handler, view-model factory)
   * before the constructor runs. If one of them throws, the later ones are not queried.
   */
  public TrophyCaseActionSheetViewModel get(RangeStatsFormatter statsFormatter, PersonalRecord pr,
                                            int position) {
    return newInstance(contextProvider.get(), longClickHandlerProvider.get(), prViewModelFactoryProvider.get(), statsFormatter, pr, position);
  }

  public static TrophyCaseActionSheetViewModel_Factory create(
      Provider<Context> contextProvider,
      Provider<PersonalRecordLongClickHandler> longClickHandlerProvider,
      Provider<PersonalRecordViewModelFactory> prViewModelFactoryProvider) {
    return new TrophyCaseActionSheetViewModel_Factory(contextProvider, longClickHandlerProvider, prViewModelFactoryProvider);
  }

  /**
   * The argument order must match the TrophyCaseActionSheetViewModel constructor: the three
   * injected values first, then statsFormatter, pr and position.
   */
  public static TrophyCaseActionSheetViewModel newInstance(Context context,
      PersonalRecordLongClickHandler longClickHandler, PersonalRecordViewModelFactory prViewModelFactory, RangeStatsFormatter statsFormatter, PersonalRecord pr,
      int position) {
    return new TrophyCaseActionSheetViewModel(context, longClickHandler, prViewModelFactory, statsFormatter, pr, position);
  }
}
