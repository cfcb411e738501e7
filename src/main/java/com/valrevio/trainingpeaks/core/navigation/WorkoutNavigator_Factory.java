/*
 * Supplies WorkoutNavigator instances to dependency injection. get() builds a new one from the
 * current values of the context and Analytics providers, and create() only wraps the providers.
 * newInstance() builds a navigator directly from objects the caller has already resolved. Sitting
 * in the same package lets it reach the package-private WorkoutNavigator constructor.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkoutNavigator_Factory implements Factory<WorkoutNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public WorkoutNavigator_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public WorkoutNavigator get() {
    return new WorkoutNavigator(contextProvider.get(), analyticsProvider.get());
  }

  public static WorkoutNavigator_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new WorkoutNavigator_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Bypasses the providers entirely, so the caller supplies concrete objects.
   */
  public static WorkoutNavigator newInstance(Context context, Analytics analytics) {
    return new WorkoutNavigator(context, analytics);
  }
}
