/*
 * Dagger factory for MetricNavigator that keeps providers for the activity context and Analytics.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MetricNavigator_Factory implements Factory<MetricNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public MetricNavigator_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MetricNavigator get() {
    // Each get reads both providers again and returns a new navigator.
    return new MetricNavigator(contextProvider.get(), analyticsProvider.get());
  }

  /**
   * Static constructor wrapper that stores the providers without calling them.
   */
  public static MetricNavigator_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new MetricNavigator_Factory(contextProvider, analyticsProvider);
  }
}
