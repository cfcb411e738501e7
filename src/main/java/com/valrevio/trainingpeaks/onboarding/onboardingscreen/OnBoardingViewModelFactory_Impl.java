/*
 * Lets OnBoardingViewModelFactory callers obtain OnBoardingViewModel objects. create() forwards to
 * the delegate's get(), producing a new view model per call. The static create and
 * createFactoryProvider each allocate one adapter and wrap it in an InstanceFactory. They return
 * it as javax.inject.Provider and dagger.internal.Provider respectively.
 */
package com.valrevio.trainingpeaks.onboarding.onboardingscreen;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class OnBoardingViewModelFactory_Impl implements OnBoardingViewModelFactory {
  private final OnBoardingViewModel_Factory delegateFactory;

  OnBoardingViewModelFactory_Impl(OnBoardingViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public OnBoardingViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<OnBoardingViewModelFactory> create(
      OnBoardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnBoardingViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<OnBoardingViewModelFactory> createFactoryProvider(
      OnBoardingViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new OnBoardingViewModelFactory_Impl(delegateFactory));
  }
}
