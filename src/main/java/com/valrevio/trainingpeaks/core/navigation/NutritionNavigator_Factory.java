/*
 * Supplies NutritionNavigator instances to dependency injection. Each get() call builds a fresh
 * navigator from the context and Analytics objects that the two providers return at that moment.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NutritionNavigator_Factory implements Factory<NutritionNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public NutritionNavigator_Factory(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public NutritionNavigator get() {
    // Both providers are asked again on every call. Whether instances are shared therefore depends
    // on how those providers are scoped, not on this factory.
    return new NutritionNavigator(contextProvider.get(), analyticsProvider.get());
  }

  public static NutritionNavigator_Factory create(
      Provider<Context> contextProvider, Provider<Analytics> analyticsProvider) {
    return new NutritionNavigator_Factory(contextProvider, analyticsProvider);
  }
}
