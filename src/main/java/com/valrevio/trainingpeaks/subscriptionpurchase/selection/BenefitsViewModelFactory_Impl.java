/*
 * Adapts BenefitsViewModel_Factory to the BenefitsViewModelFactory interface, passing three
 * caller-supplied strings through while the delegate adds the injected Context. Both static
 * methods wrap a single adapter in an InstanceFactory, so the provider always returns that one
 * adapter.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BenefitsViewModelFactory_Impl implements BenefitsViewModelFactory {
  private final BenefitsViewModel_Factory delegateFactory;

  BenefitsViewModelFactory_Impl(BenefitsViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BenefitsViewModel create(String pricePerMonth, String monthsBilledTogether,
      String billedTogether) {
    // Order must match the delegate: price per month, months billed together, billed together; all
    // three are Strings, so a swap would still compile.
    return delegateFactory.get(pricePerMonth, monthsBilledTogether, billedTogether);
  }

  public static Provider<BenefitsViewModelFactory> create(
      BenefitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BenefitsViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BenefitsViewModelFactory> createFactoryProvider(
      BenefitsViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new BenefitsViewModelFactory_Impl(delegateFactory));
  }
}
