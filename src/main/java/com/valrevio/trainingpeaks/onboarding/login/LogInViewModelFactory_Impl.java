/*
 * Wraps LogInViewModel_Factory behind LogInViewModelFactory, so callers ask the interface for a
 * LogInViewModel and get a new one from the delegate's get(). Both static methods return a
 * provider fixed to one new adapter. They differ only in returning javax.inject.Provider or
 * dagger.internal.Provider.
 */
package com.valrevio.trainingpeaks.onboarding.login;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class LogInViewModelFactory_Impl implements LogInViewModelFactory {
  private final LogInViewModel_Factory delegateFactory;

  LogInViewModelFactory_Impl(LogInViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogInViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<LogInViewModelFactory> create(LogInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LogInViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LogInViewModelFactory> createFactoryProvider(
      LogInViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new LogInViewModelFactory_Impl(delegateFactory));
  }
}
