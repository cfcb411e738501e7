/*
 * Produces a StrengthWorkoutFormatterFactory from five inputs: a Context, a
 * DurationHoursFormatter, a NumberFormatterFactory, the RxDataModel and a Logger. The constructor
 * and create() only keep the five providers. get() resolves them in parameter order and forwards
 * the values to the static provideStrengthWorkoutFormatterFactory, which calls TPMobileModule and
 * refuses a null result.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.formatters.NumberFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.strength.StrengthWorkoutFormatterFactory;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationHoursFormatter;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideStrengthWorkoutFormatterFactoryFactory
    implements Factory<StrengthWorkoutFormatterFactory> {
  private final Provider<Context> contextProvider;

  /**
   * Although the field is named durationFormatter, its type is DurationHoursFormatter, and that
   * exact type is what the module method expects.
   */
  private final Provider<DurationHoursFormatter> durationFormatterProvider;

  private final Provider<NumberFormatterFactory> numberFormatterFactoryProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * The parameter order here must match create() and the static method. Because all five types
   * differ, a misordered call fails to compile instead of wiring the wrong dependency.
   */
  public TPMobileModule_ProvideStrengthWorkoutFormatterFactoryFactory(
      Provider<Context> contextProvider,
      Provider<DurationHoursFormatter> durationFormatterProvider,
      Provider<NumberFormatterFactory> numberFormatterFactoryProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.numberFormatterFactoryProvider = numberFormatterFactoryProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public StrengthWorkoutFormatterFactory get() {
    // The providers are queried on every call, from Context through Logger. A provider that throws
    // stops the call before TPMobileModule is invoked.
    return provideStrengthWorkoutFormatterFactory(
        contextProvider.get(),
        durationFormatterProvider.get(),
        numberFormatterFactoryProvider.get(),
        rxDataModelProvider.get(),
        loggerProvider.get());
  }

  public static TPMobileModule_ProvideStrengthWorkoutFormatterFactoryFactory create(
      Provider<Context> contextProvider,
      Provider<DurationHoursFormatter> durationFormatterProvider,
      Provider<NumberFormatterFactory> numberFormatterFactoryProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Logger> loggerProvider) {
    // Forwards the providers to the constructor in the same order it declares them.
    return new TPMobileModule_ProvideStrengthWorkoutFormatterFactoryFactory(
        contextProvider,
        durationFormatterProvider,
        numberFormatterFactoryProvider,
        rxDataModelProvider,
        loggerProvider);
  }

  public static StrengthWorkoutFormatterFactory provideStrengthWorkoutFormatterFactory(
      Context context,
      DurationHoursFormatter durationFormatter,
      NumberFormatterFactory numberFormatterFactory,
      RxDataModel rxDataModel,
      Logger logger) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // get() never returns null.
    return Preconditions.checkNotNullFromProvides(
        TPMobileModule.provideStrengthWorkoutFormatterFactory(
            context, durationFormatter, numberFormatterFactory, rxDataModel, logger));
  }
}
