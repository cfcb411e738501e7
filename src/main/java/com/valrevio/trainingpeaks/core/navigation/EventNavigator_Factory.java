/*
 * Dagger factory for EventNavigator that keeps providers for the activity context and Analytics.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventNavigator_Factory implements Factory<EventNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public EventNavigator_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EventNavigator get() {
    // Both providers are read on each call, producing a new navigator every time with no caching.
    return new EventNavigator(contextProvider.get(), analyticsProvider.get());
  }

  /**
   * Static constructor wrapper; it stores the providers without calling them.
   */
  public static EventNavigator_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new EventNavigator_Factory(contextProvider, analyticsProvider);
  }
}
