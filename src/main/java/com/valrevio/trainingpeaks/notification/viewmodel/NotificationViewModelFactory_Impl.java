/*
 * Lets callers create NotificationViewModel through the NotificationViewModelFactory interface,
 * passing a NotificationEventHandler at runtime; create forwards that handler to
 * NotificationViewModel_Factory.get, which supplies the builder dependency itself.
 */
package com.valrevio.trainingpeaks.notification.viewmodel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class NotificationViewModelFactory_Impl implements NotificationViewModelFactory {
  private final NotificationViewModel_Factory delegateFactory;

  NotificationViewModelFactory_Impl(NotificationViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public NotificationViewModel create(NotificationEventHandler eventHandler) {
    return delegateFactory.get(eventHandler);
  }

  /**
   * Each static method wraps a single adapter in InstanceFactory, so that provider always returns
   * the same adapter; createFactoryProvider differs only in returning Dagger's internal Provider
   * type.
   */
  public static Provider<NotificationViewModelFactory> create(
      NotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationViewModelFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<NotificationViewModelFactory> createFactoryProvider(
      NotificationViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new NotificationViewModelFactory_Impl(delegateFactory));
  }
}
