/*
 * Adapts SubscriptionPurchaseViewModel_Factory to the SubscriptionPurchaseViewModelFactory
 * interface; since the delegate needs no dependencies, the adapter only forwards calls. Both
 * static methods wrap a single adapter in an InstanceFactory, so the provider they return gives
 * back that same adapter on every get.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscriptionPurchaseViewModelFactory_Impl
    implements SubscriptionPurchaseViewModelFactory {
  private final SubscriptionPurchaseViewModel_Factory delegateFactory;

  SubscriptionPurchaseViewModelFactory_Impl(SubscriptionPurchaseViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionPurchaseViewModel create() {
    // The delegate builds a fresh view model on each call; nothing is cached here.
    return delegateFactory.get();
  }

  public static Provider<SubscriptionPurchaseViewModelFactory> create(
      SubscriptionPurchaseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionPurchaseViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriptionPurchaseViewModelFactory> createFactoryProvider(
      SubscriptionPurchaseViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionPurchaseViewModelFactory_Impl(delegateFactory));
  }
}
