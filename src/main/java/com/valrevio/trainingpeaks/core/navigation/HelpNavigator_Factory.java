/*
 * Dagger factory for HelpNavigator that holds providers for the activity context, StoreUtils and
 * Analytics, in constructor order.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.util.StoreUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpNavigator_Factory implements Factory<HelpNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreUtils> storeUtilsProvider;

  private final Provider<Analytics> analyticsProvider;

  public HelpNavigator_Factory(
      Provider<Context> contextProvider,
      Provider<StoreUtils> storeUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.storeUtilsProvider = storeUtilsProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public HelpNavigator get() {
    // A new navigator is built on every get, with each provider queried again, so any sharing of
    // instances depends on the providers themselves.
    return new HelpNavigator(
        contextProvider.get(), storeUtilsProvider.get(), analyticsProvider.get());
  }

  /**
   * Static way to build the factory; the providers are stored, not called, until get runs.
   */
  public static HelpNavigator_Factory create(
      Provider<Context> contextProvider,
      Provider<StoreUtils> storeUtilsProvider,
      Provider<Analytics> analyticsProvider) {
    return new HelpNavigator_Factory(contextProvider, storeUtilsProvider, analyticsProvider);
  }
}
