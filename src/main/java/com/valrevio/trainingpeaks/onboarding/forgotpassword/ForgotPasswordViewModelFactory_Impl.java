/*
 * Exposes ForgotPasswordViewModel_Factory through the ForgotPasswordViewModelFactory interface.
 * create() delegates to get(), so every call yields a new ForgotPasswordViewModel. Each static
 * method builds a fresh adapter and wraps it in an InstanceFactory that always returns that one
 * adapter.
 */
package com.valrevio.trainingpeaks.onboarding.forgotpassword;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ForgotPasswordViewModelFactory_Impl implements ForgotPasswordViewModelFactory {
  private final ForgotPasswordViewModel_Factory delegateFactory;

  ForgotPasswordViewModelFactory_Impl(ForgotPasswordViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ForgotPasswordViewModel create() {
    return delegateFactory.get();
  }

  public static Provider<ForgotPasswordViewModelFactory> create(
      ForgotPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ForgotPasswordViewModelFactory_Impl(delegateFactory));
  }

  /**
   * Differs from create only in returning a dagger.internal.Provider.
   */
  public static dagger.internal.Provider<ForgotPasswordViewModelFactory> createFactoryProvider(
      ForgotPasswordViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ForgotPasswordViewModelFactory_Impl(delegateFactory));
  }
}
