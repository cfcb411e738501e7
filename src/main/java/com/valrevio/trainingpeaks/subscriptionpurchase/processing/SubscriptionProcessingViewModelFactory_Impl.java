/*
 * Adapts SubscriptionProcessingViewModel_Factory to the SubscriptionProcessingViewModelFactory
 * interface, so callers pass only a PurchaseAlertsViewModel while the delegate supplies the
 * loggers. Both static methods wrap one new adapter in InstanceFactory. They differ only in
 * whether they return a javax.inject or a dagger.internal Provider.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.processing;

import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SubscriptionProcessingViewModelFactory_Impl implements SubscriptionProcessingViewModelFactory {
  private final SubscriptionProcessingViewModel_Factory delegateFactory;

  SubscriptionProcessingViewModelFactory_Impl(SubscriptionProcessingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SubscriptionProcessingViewModel create(PurchaseAlertsViewModel alertsViewModel) {
    // Delegates on every call, so each create returns a new view model.
    return delegateFactory.get(alertsViewModel);
  }

  public static Provider<SubscriptionProcessingViewModelFactory> create(
      SubscriptionProcessingViewModel_Factory delegateFactory) {
    // InstanceFactory hands back this one adapter from every get.
    return InstanceFactory.create(new SubscriptionProcessingViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SubscriptionProcessingViewModelFactory> createFactoryProvider(
      SubscriptionProcessingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SubscriptionProcessingViewModelFactory_Impl(delegateFactory));
  }
}
