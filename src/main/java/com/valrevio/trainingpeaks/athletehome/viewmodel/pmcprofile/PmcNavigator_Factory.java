/*
 * Builds PmcNavigator instances for Dagger. get constructs one from the context provider and then
 * sets its analytics field, because PmcNavigator receives analytics by field injection rather than
 * through its constructor.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import android.content.Context;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PmcNavigator_Factory implements Factory<PmcNavigator> {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  public PmcNavigator_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PmcNavigator get() {
    PmcNavigator instance = newInstance(contextProvider.get());
    PmcNavigator_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static PmcNavigator_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new PmcNavigator_Factory(contextProvider, analyticsProvider);
  }

  /**
   * Constructs a navigator without setting analytics. A navigator made only this way has that
   * field unset until it is injected separately.
   */
  public static PmcNavigator newInstance(Context context) {
    return new PmcNavigator(context);
  }
}
