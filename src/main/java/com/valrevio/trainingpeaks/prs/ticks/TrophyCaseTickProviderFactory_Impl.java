/*
 * Adapts the TrophyCaseTickProviderFactory interface onto a TrophyCaseTickProvider_Factory: the
 * float given to create goes unchanged to the delegate's get, whose result is returned as is.
 */
package com.valrevio.trainingpeaks.prs.ticks;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class TrophyCaseTickProviderFactory_Impl implements
    TrophyCaseTickProviderFactory {
  private final TrophyCaseTickProvider_Factory delegateFactory;

  TrophyCaseTickProviderFactory_Impl(TrophyCaseTickProvider_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrophyCaseTickProvider create(float sp) {
    return delegateFactory.get(sp);
  }

  /**
   * The returned Provider wraps one adapter instance via InstanceFactory, so every get yields that
   * same object. createFactoryProvider below does the same but is typed as
   * dagger.internal.Provider.
   */
  public static Provider<TrophyCaseTickProviderFactory> create(
      TrophyCaseTickProvider_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseTickProviderFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<TrophyCaseTickProviderFactory> createFactoryProvider(
      TrophyCaseTickProvider_Factory delegateFactory) {
    return InstanceFactory.create(new TrophyCaseTickProviderFactory_Impl(delegateFactory));
  }
}
