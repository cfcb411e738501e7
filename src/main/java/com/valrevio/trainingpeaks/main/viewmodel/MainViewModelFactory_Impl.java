/*
 * Exposes MainViewModel_Factory through the MainViewModelFactory interface: create delegates to
 * the wrapped factory's get, and each static method wraps one adapter instance in an
 * InstanceFactory provider.
 */
package com.valrevio.trainingpeaks.main.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainViewModelFactory_Impl implements MainViewModelFactory {
  private final MainViewModel_Factory delegateFactory;

  MainViewModelFactory_Impl(MainViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<MainViewModelFactory> create(MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Same as create, but returns Dagger's internal Provider type.
   */
  public static dagger.internal.Provider<MainViewModelFactory> createFactoryProvider(
      MainViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new MainViewModelFactory_Impl(delegateFactory));
  }
}
