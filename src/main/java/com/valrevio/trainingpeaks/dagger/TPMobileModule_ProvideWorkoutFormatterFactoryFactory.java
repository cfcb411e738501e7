/*
 * Produces a WorkoutFormatterFactory from eight inputs: a Context, the RxDataModel, a
 * DurationHoursFormatter, a TssUnitsFormatter, SportUnits, a NumberFormatterFactory, a
 * ComplianceCalculator and a Logger. The constructor and create() only store the eight providers.
 * get() resolves each one and passes the values to the static provideWorkoutFormatterFactory,
 * which delegates to TPMobileModule and rejects a null result. Nothing is cached here, so each
 * get() call repeats the whole resolution.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.activityfeed.formatters.ComplianceCalculator;
import com.valrevio.trainingpeaks.core.converters.SportUnits;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.TssUnitsFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideWorkoutFormatterFactoryFactory
    implements Factory<WorkoutFormatterFactory> {
  private final Provider<Context> contextProvider;

  /**
   * RxDataModel is the second dependency in this file, but the fourth in the strength-workout
   * factory. Code that calls create() must follow this file's own order.
   */
  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<DurationHoursFormatter> durationFormatterProvider;

  private final Provider<TssUnitsFormatter> tssUnitsFormatterProvider;

  /**
   * SportUnits and the TssUnitsFormatter are inputs only here, not in the strength-workout
   * factory, so the two factories need different provider sets.
   */
  private final Provider<SportUnits> sportUnitsProvider;

  private final Provider<NumberFormatterFactory> numberFormatterFactoryProvider;

  private final Provider<ComplianceCalculator> complianceCalculatorProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Fields are assigned by position, so this parameter list, create() and the static method must
   * stay in the same order. All eight types are distinct, so a swapped argument fails to compile.
   */
  public TPMobileModule_ProvideWorkoutFormatterFactoryFactory(
      Provider<Context> contextProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<DurationHoursFormatter> durationFormatterProvider,
      Provider<TssUnitsFormatter> tssUnitsFormatterProvider,
      Provider<SportUnits> sportUnitsProvider,
      Provider<NumberFormatterFactory> numberFormatterFactoryProvider,
      Provider<ComplianceCalculator> complianceCalculatorProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.tssUnitsFormatterProvider = tssUnitsFormatterProvider;
    this.sportUnitsProvider = sportUnitsProvider;
    this.numberFormatterFactoryProvider = numberFormatterFactoryProvider;
    this.complianceCalculatorProvider = complianceCalculatorProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public WorkoutFormatterFactory get() {
    // Java evaluates arguments left to right, so the providers run in the listed order, from
    // Context to Logger. A provider that throws ends the call before the module method runs.
    return provideWorkoutFormatterFactory(
        contextProvider.get(),
        rxDataModelProvider.get(),
        durationFormatterProvider.get(),
        tssUnitsFormatterProvider.get(),
        sportUnitsProvider.get(),
        numberFormatterFactoryProvider.get(),
        complianceCalculatorProvider.get(),
        loggerProvider.get());
  }

  /**
   * Does the same as the constructor and takes the same eight providers in the same order.
   */
  public static TPMobileModule_ProvideWorkoutFormatterFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<DurationHoursFormatter> durationFormatterProvider,
      Provider<TssUnitsFormatter> tssUnitsFormatterProvider,
      Provider<SportUnits> sportUnitsProvider,
      Provider<NumberFormatterFactory> numberFormatterFactoryProvider,
      Provider<ComplianceCalculator> complianceCalculatorProvider,
      Provider<Logger> loggerProvider) {
    return new TPMobileModule_ProvideWorkoutFormatterFactoryFactory(
        contextProvider,
        rxDataModelProvider,
        durationFormatterProvider,
        tssUnitsFormatterProvider,
        sportUnitsProvider,
        numberFormatterFactoryProvider,
        complianceCalculatorProvider,
        loggerProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a WorkoutFormatterFactory can be built without going
   * through providers.
   */
  public static WorkoutFormatterFactory provideWorkoutFormatterFactory(
      Context context,
      RxDataModel rxDataModel,
      DurationHoursFormatter durationFormatter,
      TssUnitsFormatter tssUnitsFormatter,
      SportUnits sportUnits,
      NumberFormatterFactory numberFormatterFactory,
      ComplianceCalculator complianceCalculator,
      Logger logger) {
    // A null from TPMobileModule.provideWorkoutFormatterFactory is turned into a
    // NullPointerException here and never reaches callers.
    return Preconditions.checkNotNullFromProvides(
        TPMobileModule.provideWorkoutFormatterFactory(
            context,
            rxDataModel,
            durationFormatter,
            tssUnitsFormatter,
            sportUnits,
            numberFormatterFactory,
            complianceCalculator,
            logger));
  }
}
