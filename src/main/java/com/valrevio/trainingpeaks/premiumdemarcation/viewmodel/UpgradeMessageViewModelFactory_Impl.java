/*
 * Serves the factory interface's create call by passing its four arguments unchanged to
 * UpgradeMessageViewModel_Factory.get, which adds the injected dependencies. Both static methods
 * wrap one new instance in an InstanceFactory, so every request to the returned provider yields
 * that same factory object.
 */
package com.valrevio.trainingpeaks.premiumdemarcation.viewmodel;

import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.core.model.user.User;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements UpgradeMessageViewModelFactory by handing the arguments given at call time to
 * UpgradeMessageViewModel_Factory, which supplies the injected dependencies.
 */
public final class UpgradeMessageViewModelFactory_Impl implements UpgradeMessageViewModelFactory {
  /**
   * Holds the context and analytics providers; every create call reaches them through this
   * delegate.
   */
  private final UpgradeMessageViewModel_Factory delegateFactory;

  UpgradeMessageViewModelFactory_Impl(UpgradeMessageViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public UpgradeMessageViewModel create(User user, String premDemarcationMessage,
      String premDemarcationCTO, UpgradeExplanationSource premDemarcationSource) {
    return delegateFactory.get(user, premDemarcationMessage, premDemarcationCTO, premDemarcationSource);
  }

  /**
   * Same as createFactoryProvider, but returned as a javax.inject.Provider.
   */
  public static Provider<UpgradeMessageViewModelFactory> create(
      UpgradeMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpgradeMessageViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<UpgradeMessageViewModelFactory> createFactoryProvider(
      UpgradeMessageViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new UpgradeMessageViewModelFactory_Impl(delegateFactory));
  }
}
