/*
 * Fills a FragmentBase's logger, scoped bus and analytics fields from three providers. create
 * wraps the providers in an injector. Each injectMembers call then asks every provider for a value
 * and assigns them in that order. The static inject methods set one field each, so other code can
 * fill a single field directly.
 */
package com.valrevio.trainingpeaks.core.fragment;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentBase_MembersInjector implements MembersInjector<FragmentBase> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private FragmentBase_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider) {
    this.loggerProvider = loggerProvider;
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(FragmentBase instance) {
    // get() is called on every injection. Whether fragments share an instance depends on how each
    // provider is bound.
    injectLogger(instance, loggerProvider.get());
    injectScopedBus(instance, scopedBusProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<FragmentBase> create(Provider<Logger> loggerProvider,
      Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider) {
    return new FragmentBase_MembersInjector(loggerProvider, scopedBusProvider, analyticsProvider);
  }

  // The field is assigned directly, so FragmentBase must keep it visible to this package rather
  // than private.
  public static void injectLogger(FragmentBase instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectScopedBus(FragmentBase instance, ScopedBus scopedBus) {
    instance.scopedBus = scopedBus;
  }

  public static void injectAnalytics(FragmentBase instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
