/*
 * Builds SubscriptionResultViewModel instances from a RefreshHelper provider held for the
 * factory's lifetime; create only stores that provider.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.result;

import com.valrevio.trainingpeaks.main.RefreshHelper;

import dagger.internal.Provider;

public final class SubscriptionResultViewModel_Factory {
  private final Provider<RefreshHelper> refreshHelperProvider;

  private SubscriptionResultViewModel_Factory(Provider<RefreshHelper> refreshHelperProvider) {
    this.refreshHelperProvider = refreshHelperProvider;
  }

  public SubscriptionResultViewModel get() {
    // The provider is resolved on every call, not cached, so each view model gets whatever
    // RefreshHelper the provider returns then.
    return newInstance(refreshHelperProvider.get());
  }

  public static SubscriptionResultViewModel_Factory create(
      Provider<RefreshHelper> refreshHelperProvider) {
    return new SubscriptionResultViewModel_Factory(refreshHelperProvider);
  }

  /**
   * Static path for callers that already hold a RefreshHelper; it only calls the constructor.
   */
  public static SubscriptionResultViewModel newInstance(RefreshHelper refreshHelper) {
    return new SubscriptionResultViewModel(refreshHelper);
  }
}
