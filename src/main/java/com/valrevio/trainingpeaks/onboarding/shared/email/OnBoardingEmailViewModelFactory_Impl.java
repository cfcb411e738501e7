/*
 * Adapts OnBoardingEmailViewModel_Factory to OnBoardingEmailViewModelFactory. Each create() call
 * delegates to get() and so returns a new OnBoardingEmailViewModel. The static create and
 * createFactoryProvider wrap a fresh adapter in an InstanceFactory that always returns it, typed
 * as javax.inject.Provider or dagger.internal.Provider.
 */
package com.valrevio.trainingpeaks.onboarding.shared.email;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnBoardingEmailViewModelFactory_Impl implements OnBoardingEmailViewModelFactory {
  private final OnBoardingEmailViewModel_Factory delegateFactory;

  OnBoardingEmailViewModelFactory_Impl(OnBoardingEmailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnBoardingEmailViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<OnBoardingEmailViewModelFactory> create(
      OnBoardingEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnBoardingEmailViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OnBoardingEmailViewModelFactory> createFactoryProvider(
      OnBoardingEmailViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnBoardingEmailViewModelFactory_Impl(delegateFactory));
  }
}
