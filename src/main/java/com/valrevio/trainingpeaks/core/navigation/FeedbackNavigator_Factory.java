/*
 * Dagger factory for FeedbackNavigator that keeps providers for the activity context and
 * StoreUtils.
 */
package com.valrevio.trainingpeaks.core.navigation;

import android.content.Context;

import com.valrevio.trainingpeaks.core.util.StoreUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackNavigator_Factory implements Factory<FeedbackNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<StoreUtils> storeUtilsProvider;

  public FeedbackNavigator_Factory(
      Provider<Context> contextProvider, Provider<StoreUtils> storeUtilsProvider) {
    this.contextProvider = contextProvider;
    this.storeUtilsProvider = storeUtilsProvider;
  }

  @Override
  public FeedbackNavigator get() {
    // Both providers are queried on every call, so each get returns a new navigator.
    return new FeedbackNavigator(contextProvider.get(), storeUtilsProvider.get());
  }

  /**
   * Static helper that wraps the providers in a new factory without invoking them.
   */
  public static FeedbackNavigator_Factory create(
      Provider<Context> contextProvider, Provider<StoreUtils> storeUtilsProvider) {
    return new FeedbackNavigator_Factory(contextProvider, storeUtilsProvider);
  }
}
