/*
 * Injects all the dependencies a WorkoutDataGraphFragment needs: formatters, adapter and axes
 * factories, app settings, the workout view model, an annotation view-model factory and a font
 * style builder. create and the private constructor store twelve providers in a fixed order.
 * injectMembers first writes the three FragmentBase fields through FragmentBase_MembersInjector.
 * It then assigns the fragment's nine own fields, each with a single get() on its provider.
 * Changing a dependency means editing the field, the constructor, create and injectMembers
 * together, keeping the parameter order identical between create and the constructor.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.charts.fonts.AntiAliasedFontStyleBuilder;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.formatters.workout.DurationMillisFormatter;
import com.valrevio.trainingpeaks.core.formatters.workout.WorkoutFormatterFactory;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.settings.AppSettings;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.DurationDistanceAxesFactory;
import com.valrevio.trainingpeaks.workout.adapter.datagraph.WorkoutDataAdapterFactory;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;
import com.valrevio.trainingpeaks.workout.viewmodel.datagraph.ValuesAnnotationViewModelFactory;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutDataGraphFragment_MembersInjector
    implements MembersInjector<WorkoutDataGraphFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Used only for the FragmentBase logger. This fragment has no logger of its own to inject,
   * unlike WorkoutDataFragment.
   */
  private final Provider<Logger> loggerProvider;

  /**
   * Paired with injectContext below, which carries the ForActivity qualifier for this Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider;

  /**
   * Stored under the name durationFormatter and written to the fragment field of that name by
   * injectDurationFormatter.
   */
  private final Provider<DurationMillisFormatter> durationFormatterProvider;

  private final Provider<WorkoutDataAdapterFactory> workoutDataAdapterFactoryProvider;

  private final Provider<DurationDistanceAxesFactory> durationDistanceAxesFactoryProvider;

  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<WorkoutViewModel> viewModelProvider;

  private final Provider<ValuesAnnotationViewModelFactory> valuesAnnotationViewModelFactoryProvider;

  private final Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider;

  /**
   * Private, so instances come only through create, which forwards its twelve arguments in the
   * same order they are assigned here.
   */
  private WorkoutDataGraphFragment_MembersInjector(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<DurationMillisFormatter> durationFormatterProvider,
      Provider<WorkoutDataAdapterFactory> workoutDataAdapterFactoryProvider,
      Provider<DurationDistanceAxesFactory> durationDistanceAxesFactoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WorkoutViewModel> viewModelProvider,
      Provider<ValuesAnnotationViewModelFactory> valuesAnnotationViewModelFactoryProvider,
      Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.workoutFormatterFactoryProvider = workoutFormatterFactoryProvider;
    this.durationFormatterProvider = durationFormatterProvider;
    this.workoutDataAdapterFactoryProvider = workoutDataAdapterFactoryProvider;
    this.durationDistanceAxesFactoryProvider = durationDistanceAxesFactoryProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.viewModelProvider = viewModelProvider;
    this.valuesAnnotationViewModelFactoryProvider = valuesAnnotationViewModelFactoryProvider;
    this.antiAliasedFontStyleBuilderProvider = antiAliasedFontStyleBuilderProvider;
  }

  @Override
  public void injectMembers(WorkoutDataGraphFragment instance) {
    // The three FragmentBase fields are written before any of this fragment's own fields.
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectScopedBus(instance, scopedBusProvider.get());
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectAnalytics(instance, analyticsProvider.get());
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectLogger(instance, loggerProvider.get());
    // The nine subclass assignments run in declaration order, with one provider call each. A
    // provider that throws stops the sequence and leaves the later fields unset.
    injectContext(instance, contextProvider.get());
    injectWorkoutFormatterFactory(instance, workoutFormatterFactoryProvider.get());
    injectDurationFormatter(instance, durationFormatterProvider.get());
    injectWorkoutDataAdapterFactory(instance, workoutDataAdapterFactoryProvider.get());
    injectDurationDistanceAxesFactory(instance, durationDistanceAxesFactoryProvider.get());
    injectAppSettings(instance, appSettingsProvider.get());
    // The view model is fetched per injection, and the shown code does not show whether the same
    // instance is shared with other fragments.
    injectViewModel(instance, viewModelProvider.get());
    injectValuesAnnotationViewModelFactory(instance, valuesAnnotationViewModelFactoryProvider.get());
    injectAntiAliasedFontStyleBuilder(instance, antiAliasedFontStyleBuilderProvider.get());
  }

  /**
   * Public entry point for building the injector. Each argument must be a provider of the matching
   * type, passed in the position the constructor expects.
   */
  public static MembersInjector<WorkoutDataGraphFragment> create(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<Context> contextProvider,
      Provider<WorkoutFormatterFactory> workoutFormatterFactoryProvider,
      Provider<DurationMillisFormatter> durationFormatterProvider,
      Provider<WorkoutDataAdapterFactory> workoutDataAdapterFactoryProvider,
      Provider<DurationDistanceAxesFactory> durationDistanceAxesFactoryProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<WorkoutViewModel> viewModelProvider,
      Provider<ValuesAnnotationViewModelFactory> valuesAnnotationViewModelFactoryProvider,
      Provider<AntiAliasedFontStyleBuilder> antiAliasedFontStyleBuilderProvider) {
    return new WorkoutDataGraphFragment_MembersInjector(
        scopedBusProvider,
        analyticsProvider,
        loggerProvider,
        contextProvider,
        workoutFormatterFactoryProvider,
        durationFormatterProvider,
        workoutDataAdapterFactoryProvider,
        durationDistanceAxesFactoryProvider,
        appSettingsProvider,
        viewModelProvider,
        valuesAnnotationViewModelFactoryProvider,
        antiAliasedFontStyleBuilderProvider);
  }

  /**
   * The ForActivity qualifier ties this Context to the activity-qualified binding rather than any
   * other Context.
   */
  @ForActivity
  public static void injectContext(WorkoutDataGraphFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectWorkoutFormatterFactory(
      WorkoutDataGraphFragment instance, WorkoutFormatterFactory workoutFormatterFactory) {
    // Plain assignment: whatever factory the caller passes, including null, replaces the current
    // field value.
    instance.workoutFormatterFactory = workoutFormatterFactory;
  }

  public static void injectDurationFormatter(
      WorkoutDataGraphFragment instance, DurationMillisFormatter durationFormatter) {
    // Sets the durationFormatter field. The name differs from the DurationMillisFormatter type but
    // matches the field being written.
    instance.durationFormatter = durationFormatter;
  }

  public static void injectWorkoutDataAdapterFactory(
      WorkoutDataGraphFragment instance, WorkoutDataAdapterFactory workoutDataAdapterFactory) {
    // Static, so a component can set only this field without creating an injector.
    instance.workoutDataAdapterFactory = workoutDataAdapterFactory;
  }

  public static void injectDurationDistanceAxesFactory(
      WorkoutDataGraphFragment instance, DurationDistanceAxesFactory durationDistanceAxesFactory) {
    // Sets the axes factory field directly, with no check or copy.
    instance.durationDistanceAxesFactory = durationDistanceAxesFactory;
  }

  public static void injectAppSettings(WorkoutDataGraphFragment instance, AppSettings appSettings) {
    // Direct assignment, so the appSettings field must be reachable from this package.
    instance.appSettings = appSettings;
  }

  public static void injectViewModel(WorkoutDataGraphFragment instance, WorkoutViewModel viewModel) {
    // Overwrites any view model the fragment already holds if called more than once.
    instance.viewModel = viewModel;
  }

  public static void injectValuesAnnotationViewModelFactory(
      WorkoutDataGraphFragment instance,
      ValuesAnnotationViewModelFactory valuesAnnotationViewModelFactory) {
    // Stores the factory as passed, so the fragment receives the exact object the provider or
    // caller supplies.
    instance.valuesAnnotationViewModelFactory = valuesAnnotationViewModelFactory;
  }

  public static void injectAntiAliasedFontStyleBuilder(
      WorkoutDataGraphFragment instance, AntiAliasedFontStyleBuilder antiAliasedFontStyleBuilder) {
    // Last field set by injectMembers, so it is written only after every other field has been
    // assigned.
    instance.antiAliasedFontStyleBuilder = antiAliasedFontStyleBuilder;
  }
}
