/*
 * Adapts SelectedSubscriptionViewModel_Factory to the SelectedSubscriptionViewModelFactory
 * interface so callers can obtain selected-subscription view models through that interface. Both
 * static methods wrap one adapter in an InstanceFactory, whose provider returns the same adapter
 * on each get, while each create call on that adapter still yields a new view model.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SelectedSubscriptionViewModelFactory_Impl
    implements SelectedSubscriptionViewModelFactory {
  private final SelectedSubscriptionViewModel_Factory delegateFactory;

  SelectedSubscriptionViewModelFactory_Impl(SelectedSubscriptionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectedSubscriptionViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<SelectedSubscriptionViewModelFactory> create(
      SelectedSubscriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectedSubscriptionViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same result as create above, typed as dagger.internal.Provider for callers that need that
   * interface.
   */
  public static dagger.internal.Provider<SelectedSubscriptionViewModelFactory> createFactoryProvider(
      SelectedSubscriptionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SelectedSubscriptionViewModelFactory_Impl(delegateFactory));
  }
}
