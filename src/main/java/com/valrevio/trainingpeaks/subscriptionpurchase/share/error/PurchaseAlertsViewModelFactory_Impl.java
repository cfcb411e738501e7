/*
 * Adapts PurchaseAlertsViewModel_Factory to the PurchaseAlertsViewModelFactory interface so
 * callers can request alerts view models through that interface. Both static methods wrap one
 * adapter in an InstanceFactory, so the returned provider always hands back that same adapter.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.error;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PurchaseAlertsViewModelFactory_Impl implements PurchaseAlertsViewModelFactory {
  private final PurchaseAlertsViewModel_Factory delegateFactory;

  PurchaseAlertsViewModelFactory_Impl(PurchaseAlertsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PurchaseAlertsViewModel create() {
    // Returns a new PurchaseAlertsViewModel on every call; callers that need one shared instance
    // must pass it along themselves.
    return delegateFactory.get();
  }

  public static Provider<PurchaseAlertsViewModelFactory> create(
      PurchaseAlertsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PurchaseAlertsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PurchaseAlertsViewModelFactory> createFactoryProvider(
      PurchaseAlertsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new PurchaseAlertsViewModelFactory_Impl(delegateFactory));
  }
}
