/*
 * Writes an Analytics instance into a PmcNavigator's analytics field, taking a fresh value from
 * the provider on each injectMembers call. injectAnalytics assigns the field directly, so the
 * field must be visible within this package.
 */
package com.valrevio.trainingpeaks.athletehome.viewmodel.pmcprofile;

import com.valrevio.trainingpeaks.core.app.analytics.Analytics;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PmcNavigator_MembersInjector implements MembersInjector<PmcNavigator> {
  private final Provider<Analytics> analyticsProvider;

  private PmcNavigator_MembersInjector(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(PmcNavigator instance) {
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static MembersInjector<PmcNavigator> create(Provider<Analytics> analyticsProvider) {
    return new PmcNavigator_MembersInjector(analyticsProvider);
  }

  public static void injectAnalytics(PmcNavigator instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
