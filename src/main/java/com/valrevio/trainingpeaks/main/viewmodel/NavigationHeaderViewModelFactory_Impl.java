/*
 * Adapts NavigationHeaderViewModel_Factory to the NavigationHeaderViewModelFactory interface, so
 * callers pass a NavigationHeaderEventHandler at runtime while the other dependency comes from a
 * provider. Each static method wraps one new adapter in an InstanceFactory, whose provider returns
 * that same adapter on every get.
 */
package com.valrevio.trainingpeaks.main.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NavigationHeaderViewModelFactory_Impl implements NavigationHeaderViewModelFactory {
  private final NavigationHeaderViewModel_Factory delegateFactory;

  NavigationHeaderViewModelFactory_Impl(NavigationHeaderViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NavigationHeaderViewModel create(NavigationHeaderEventHandler eventHandler) {
    return delegateFactory.get(eventHandler);
  }

  public static Provider<NavigationHeaderViewModelFactory> create(
      NavigationHeaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationHeaderViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in the Provider type returned.
   */
  public static dagger.internal.Provider<NavigationHeaderViewModelFactory> createFactoryProvider(
      NavigationHeaderViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NavigationHeaderViewModelFactory_Impl(delegateFactory));
  }
}
