/*
 * Creates RpeViewModel instances, pairing injected dependencies with the caller's athlete id,
 * workout id and coach flag. The constructor stores providers instead of instances, and create
 * asks each provider for its value only when a view model is built.
 */
package com.valrevio.trainingpeaks.workout.viewmodel;

import android.content.Context;

import com.valrevio.common.ui.components.dialogs.rpe.RpeDialogContentAdapter;
import com.valrevio.trainingpeaks.activityfeed.formatters.ActivityFeedDateFormatter;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ViewModelErrorLogger;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForApplication;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * The @AutoFactory factory of RpeViewModel: the provided dependencies come from their providers on
 * each create call, the workout's ids and the coach flag from the caller.
 */
public final class RpeViewModelFactory {
  /**
   * Providers, unlike plain instances, let each create call fetch current values; whether the
   * instances are shared depends on each binding's scope.
   */
  private final Provider<Context> contextProvider;
  private final Provider<Analytics> analyticsProvider;
  private final Provider<RxDataModel> rxDataModelProvider;
  private final Provider<ViewModelErrorLogger> loggerProvider;
  private final Provider<ActivityFeedDateFormatter> dateFormatterProvider;
  private final Provider<RpeDialogContentAdapter> contentAdapterProvider;

  @Inject
  public RpeViewModelFactory(@ForApplication Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider, Provider<RxDataModel> rxDataModelProvider,
      Provider<ViewModelErrorLogger> loggerProvider,
      Provider<ActivityFeedDateFormatter> dateFormatterProvider,
      Provider<RpeDialogContentAdapter> contentAdapterProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.loggerProvider = loggerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.contentAdapterProvider = contentAdapterProvider;
  }

  /**
   * Each call gets every dependency from its provider again and passes them, in the order shown,
   * ahead of the caller's three values.
   */
  public RpeViewModel create(int athleteId, long workoutId, boolean isCoach) {
    return new RpeViewModel(contextProvider.get(), analyticsProvider.get(),
        rxDataModelProvider.get(), loggerProvider.get(), dateFormatterProvider.get(),
        contentAdapterProvider.get(), athleteId, workoutId, isCoach);
  }
}
