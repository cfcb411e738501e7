/*
 * Sets up a WorkoutSummaryComposeFragment with its shared FragmentBase services and its workout
 * view model. create takes four providers and keeps them. Each injectMembers call asks every
 * provider once, first filling the ScopedBus, Analytics and Logger fields through
 * FragmentBase_MembersInjector, then assigning workoutViewModel through the static method below.
 */
package com.valrevio.trainingpeaks.workout.view.fragment;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.workout.viewmodel.WorkoutViewModel;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WorkoutSummaryComposeFragment_MembersInjector
    implements MembersInjector<WorkoutSummaryComposeFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<WorkoutViewModel> workoutViewModelProvider;

  /**
   * Private, so construction goes through create, which passes the four providers in this same
   * order.
   */
  private WorkoutSummaryComposeFragment_MembersInjector(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<WorkoutViewModel> workoutViewModelProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.workoutViewModelProvider = workoutViewModelProvider;
  }

  @Override
  public void injectMembers(WorkoutSummaryComposeFragment instance) {
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectScopedBus(instance, scopedBusProvider.get());
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectAnalytics(instance, analyticsProvider.get());
    // The base logger is the only Logger this injector handles, because the fragment declares no
    // logger field of its own here.
    com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector
        .injectLogger(instance, loggerProvider.get());
    // Assigned after the base fields, so those are already set when the view model reference is
    // stored.
    injectWorkoutViewModel(instance, workoutViewModelProvider.get());
  }

  public static MembersInjector<WorkoutSummaryComposeFragment> create(
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider,
      Provider<WorkoutViewModel> workoutViewModelProvider) {
    return new WorkoutSummaryComposeFragment_MembersInjector(
        scopedBusProvider, analyticsProvider, loggerProvider, workoutViewModelProvider);
  }

  /**
   * Static and public so the view model field can be set alone. The assignment does no null check
   * and replaces any earlier value.
   */
  public static void injectWorkoutViewModel(
      WorkoutSummaryComposeFragment instance, WorkoutViewModel workoutViewModel) {
    instance.workoutViewModel = workoutViewModel;
  }
}
