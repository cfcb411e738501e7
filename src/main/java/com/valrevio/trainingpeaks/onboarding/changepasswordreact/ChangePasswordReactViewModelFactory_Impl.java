/*
 * Adapts ChangePasswordReactViewModel_Factory to the ChangePasswordReactViewModelFactory
 * interface, so each create() call gets a new view model from the delegate's get(). The static
 * methods wrap one adapter in a Dagger InstanceFactory, whose provider returns that same adapter
 * on every get().
 */
package com.valrevio.trainingpeaks.onboarding.changepasswordreact;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChangePasswordReactViewModelFactory_Impl implements ChangePasswordReactViewModelFactory {
  private final ChangePasswordReactViewModel_Factory delegateFactory;

  ChangePasswordReactViewModelFactory_Impl(ChangePasswordReactViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChangePasswordReactViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ChangePasswordReactViewModelFactory> create(
      ChangePasswordReactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordReactViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Wraps the adapter the same way as create, but returns it as dagger.internal.Provider instead
   * of javax.inject.Provider.
   */
  public static dagger.internal.Provider<ChangePasswordReactViewModelFactory> createFactoryProvider(
      ChangePasswordReactViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ChangePasswordReactViewModelFactory_Impl(delegateFactory));
  }
}
