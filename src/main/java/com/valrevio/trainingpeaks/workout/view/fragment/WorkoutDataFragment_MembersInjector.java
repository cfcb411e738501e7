/*
 * Fills every injected field of a WorkoutDataFragment, using ten providers that create receives
 * and the constructor stores. injectMembers first passes three values to
 * FragmentBase_MembersInjector for the fields held by FragmentBase. It then sets the fragment's
 * own seven fields through the static inject methods below. Each provider is asked once per
 * injectMembers call, and the order of the create parameters must match the constructor's order
 * exactly.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.dialog.DialogManager;
import com.valrevio.trainingpeaks.core.formatters.workout.detaildata.RangeStatsFormatterFactory;
import com.valrevio.trainingpeaks.core.rxdatamodel.RxDataModel;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutDataFragment_MembersInjector
    implements MembersInjector<WorkoutDataFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds the FragmentBase logger. It is kept apart from loggerProvider because the fragment also
   * declares its own logger field, and each of the two fields has its own provider.
   */
  private final Provider<Logger> baseLoggerProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LayoutInflater> inflaterProvider;

  private final Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider;

  private final Provider<RxDataModel> rxDataModelProvider;

  /**
   * Feeds the logger field declared on WorkoutDataFragment itself, not the one inherited from
   * FragmentBase.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<WorkoutViewModel> viewModelProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  /**
   * Private so that instances come only from create, which passes its arguments through in the
   * same order.
   */
  private WorkoutDataFragment_MembersInjector(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> baseLoggerProvider,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Logger> loggerProvider,
      Provider<WorkoutViewModel> viewModelProvider,
      Provider<DialogManager> dialogManagerProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.baseLoggerProvider = baseLoggerProvider;
    this.contextProvider = contextProvider;
    this.inflaterProvider = inflaterProvider;
    this.rangeStatsFormatterFactoryProvider = rangeStatsFormatterFactoryProvider;
    this.rxDataModelProvider = rxDataModelProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelProvider = viewModelProvider;
    this.dialogManagerProvider = dialogManagerProvider;
  }

  @Override
  public void injectMembers(WorkoutDataFragment instance) {
    // Base-class fields are set before the subclass fields, so by the time the fragment's own
    // values are written, the FragmentBase values are already in place.
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectScopedBus(instance, scopedBusProvider.get());
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectAnalytics(instance, analyticsProvider.get());
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectLogger(instance, baseLoggerProvider.get());
    injectContext(instance, contextProvider.get());
    injectInflater(instance, inflaterProvider.get());
    injectRangeStatsFormatterFactory(instance, rangeStatsFormatterFactoryProvider.get());
    injectRxDataModel(instance, rxDataModelProvider.get());
    // Two separate get() calls fill the two logger fields, so they hold whatever each provider
    // returns, which may or may not be the same object.
    injectLogger(instance, loggerProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
  }

  public static MembersInjector<WorkoutDataFragment> create(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> baseLoggerProvider,
      Provider<Context> contextProvider,
      Provider<LayoutInflater> inflaterProvider,
      Provider<RangeStatsFormatterFactory> rangeStatsFormatterFactoryProvider,
      Provider<RxDataModel> rxDataModelProvider,
      Provider<Logger> loggerProvider,
      Provider<WorkoutViewModel> viewModelProvider,
      Provider<DialogManager> dialogManagerProvider) {
    return new WorkoutDataFragment_MembersInjector(
        scopedBusProvider,
        analyticsProvider,
        baseLoggerProvider,
        contextProvider,
        inflaterProvider,
        rangeStatsFormatterFactoryProvider,
        rxDataModelProvider,
        loggerProvider,
        viewModelProvider,
        dialogManagerProvider);
  }

  /**
   * The ForActivity qualifier marks which Context binding this field takes, keeping it apart from
   * any other Context binding.
   */
  @ForActivity
  public static void injectContext(WorkoutDataFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectInflater(WorkoutDataFragment instance, LayoutInflater inflater) {
    // Each static inject method is a bare assignment with no null check, so the caller decides
    // what is stored.
    instance.inflater = inflater;
  }

  public static void injectRangeStatsFormatterFactory(
      WorkoutDataFragment instance, RangeStatsFormatterFactory rangeStatsFormatterFactory) {
    instance.rangeStatsFormatterFactory = rangeStatsFormatterFactory;
  }

  public static void injectRxDataModel(WorkoutDataFragment instance, RxDataModel rxDataModel) {
    instance.rxDataModel = rxDataModel;
  }

  public static void injectLogger(WorkoutDataFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModel(WorkoutDataFragment instance, WorkoutViewModel viewModel) {
    // Public and static, so one field can be set without building an injector instance.
    instance.viewModel = viewModel;
  }

  public static void injectDialogManager(
      WorkoutDataFragment instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }
}
