/*
 * Constructs NotificationViewModel from an injected NotificationViewModelBuilder plus an event
 * handler the caller passes on each call.
 */
package com.valrevio.trainingpeaks.notification.viewmodel;

import dagger.internal.Provider;

public final class NotificationViewModel_Factory {
  private final Provider<NotificationViewModelBuilder> notificationViewModelBuilderProvider;

  private NotificationViewModel_Factory(
      Provider<NotificationViewModelBuilder> notificationViewModelBuilderProvider) {
    this.notificationViewModelBuilderProvider = notificationViewModelBuilderProvider;
  }

  /**
   * The builder comes from its provider on every call, so whether view models share one builder
   * depends on that provider's scoping; eventHandler is passed through as given.
   */
  public NotificationViewModel get(NotificationEventHandler eventHandler) {
    return newInstance(notificationViewModelBuilderProvider.get(), eventHandler);
  }

  public static NotificationViewModel_Factory create(
      Provider<NotificationViewModelBuilder> notificationViewModelBuilderProvider) {
    return new NotificationViewModel_Factory(notificationViewModelBuilderProvider);
  }

  /**
   * Direct path that bypasses the provider.
   */
  public static NotificationViewModel newInstance(
      NotificationViewModelBuilder notificationViewModelBuilder,
      NotificationEventHandler eventHandler) {
    return new NotificationViewModel(notificationViewModelBuilder, eventHandler);
  }
}
