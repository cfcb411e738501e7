/*
 * Adapts SubscriptionSelectionViewModel_Factory to the SubscriptionSelectionViewModelFactory
 * interface: the caller supplies a PurchaseAlertsViewModel per call and the delegate adds the two
 * loggers and date formatter it holds providers for. Each static method wraps one new adapter in
 * an InstanceFactory, whose provider returns that same adapter every time.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection;

import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscriptionSelectionViewModelFactory_Impl implements
    SubscriptionSelectionViewModelFactory {
  private final SubscriptionSelectionViewModel_Factory delegateFactory;

  SubscriptionSelectionViewModelFactory_Impl(
      SubscriptionSelectionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionSelectionViewModel create(PurchaseAlertsViewModel purchaseAlertsViewModel) {
    // The given alerts view model goes straight into the new view model, so the caller decides
    // which alerts instance is shared.
    return delegateFactory.get(purchaseAlertsViewModel);
  }

  public static Provider<SubscriptionSelectionViewModelFactory> create(
      SubscriptionSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionSelectionViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Builds the same adapter as create above; only the declared provider type differs.
   */
  public static dagger.internal.Provider<SubscriptionSelectionViewModelFactory> createFactoryProvider(
      SubscriptionSelectionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionSelectionViewModelFactory_Impl(delegateFactory));
  }
}
