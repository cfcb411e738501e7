/*
 * Adapts SubscriptionResultViewModel_Factory to the SubscriptionResultViewModelFactory interface,
 * so callers ask the interface for a view model while the delegate supplies the injected
 * RefreshHelper. Both static methods wrap one adapter in an InstanceFactory, so every get on the
 * returned provider yields that same adapter.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.result;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscriptionResultViewModelFactory_Impl implements
    SubscriptionResultViewModelFactory {
  private final SubscriptionResultViewModel_Factory delegateFactory;

  SubscriptionResultViewModelFactory_Impl(SubscriptionResultViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionResultViewModel create() {
    // Each call yields a new view model; the delegate fetches RefreshHelper at this moment.
    return delegateFactory.get();
  }

  public static Provider<SubscriptionResultViewModelFactory> create(
      SubscriptionResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionResultViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriptionResultViewModelFactory> createFactoryProvider(
      SubscriptionResultViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionResultViewModelFactory_Impl(delegateFactory));
  }
}
