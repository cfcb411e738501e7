/*
 * Builds NewTrainingZoneViewModel instances from five dependencies and four values given on each
 * call. The dependencies are reached through providers, and the per-call values are position,
 * mode, zone type and sport type. get resolves every provider at call time and passes everything
 * to newInstance, which calls the constructor directly. The constructor is private, so create is
 * the only way to obtain the factory. Whether two view models share dependency objects depends on
 * how the providers are bound, not on this class.
 */
package com.valrevio.trainingpeaks.zones.viewmodel;

import com.valrevio.trainingpeaks.zones.ZoneSportType;
import com.valrevio.common.models.data.zone.ZoneType;
import com.valrevio.trainingpeaks.core.state.Mode;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.core.util.logging.ViewModelErrorLogger;
import com.valrevio.trainingpeaks.zones.adapters.TrainingZoneSummariesContentAdapter;

import dagger.internal.Provider;

public final class NewTrainingZoneViewModel_Factory {
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

  private final Provider<ViewModelErrorLogger> loggerProvider;

  private final Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider;

  /**
   * Supplies the ZoneRowViewModelFactory that reaches the view model's constructor as its fifth
   * argument, despite the field's different name.
   */
  private final Provider<ZoneRowViewModelFactory> trainingZoneSummaryViewModelFactoryProvider;

  private NewTrainingZoneViewModel_Factory(Provider<RxDataModel> rxDataModelProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<ViewModelErrorLogger> loggerProvider,
      Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider,
      Provider<ZoneRowViewModelFactory> trainingZoneSummaryViewModelFactoryProvider) {
    this.rxDataModelProvider = rxDataModelProvider;
    this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.contentAdapterProvider = contentAdapterProvider;
    this.trainingZoneSummaryViewModelFactoryProvider = trainingZoneSummaryViewModelFactoryProvider;
  }

  /**
   * Calls each provider once per invocation, in constructor argument order, so each view model
   * gets whatever the providers return at that moment. position, mode, zoneType and sportType are
   * passed through without checks.
   */
  public NewTrainingZoneViewModel get(int position, Mode mode, ZoneType zoneType,
      ZoneSportType sportType) {
    return newInstance(rxDataModelProvider.get(), workoutFormatterFactoryProvider.get(), loggerProvider.get(), contentAdapterProvider.get(), trainingZoneSummaryViewModelFactoryProvider.get(), position, mode, zoneType, sportType);
  }

  /**
   * Only stores the providers and resolves none of them, so no dependency is created until get
   * runs.
   */
  public static NewTrainingZoneViewModel_Factory create(
      Provider<RxDataModel> rxDataModelProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<ViewModelErrorLogger> loggerProvider,
      Provider<TrainingZoneSummariesContentAdapter> contentAdapterProvider,
      Provider<ZoneRowViewModelFactory> trainingZoneSummaryViewModelFactoryProvider) {
    return new NewTrainingZoneViewModel_Factory(rxDataModelProvider, workoutFormatterFactoryProvider, loggerProvider, contentAdapterProvider, trainingZoneSummaryViewModelFactoryProvider);
  }

  /**
   * Skips the providers when the caller already holds the dependencies. The arguments reach the
   * constructor in the same order as in get.
   */
  public static NewTrainingZoneViewModel newInstance(RxDataModel rxDataModel,
      WorkoutFormatterFactory workoutFormatterFactory, ViewModelErrorLogger logger,
      TrainingZoneSummariesContentAdapter contentAdapter,
      ZoneRowViewModelFactory trainingZoneSummaryViewModelFactory, int position, Mode mode,
      ZoneType zoneType, ZoneSportType sportType) {
    return new NewTrainingZoneViewModel(rxDataModel, workoutFormatterFactory, logger, contentAdapter, trainingZoneSummaryViewModelFactory, position, mode, zoneType, sportType);
  }
}
