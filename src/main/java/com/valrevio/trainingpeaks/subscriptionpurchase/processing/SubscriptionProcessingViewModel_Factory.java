/*
 * Builds a SubscriptionProcessingViewModel from two logger providers plus an alerts view model
 * given at call time. create only stores the providers. get resolves both loggers on each call and
 * passes them to newInstance, which is also the path for callers already holding all three values.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.processing;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel;

import dagger.internal.Provider;

public final class SubscriptionProcessingViewModel_Factory {
  private final Provider<Logger> loggerProvider;

  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider;

  private SubscriptionProcessingViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.modernLoggerProvider = modernLoggerProvider;
  }

  public SubscriptionProcessingViewModel get(PurchaseAlertsViewModel alertsViewModel) {
    // Arguments keep the constructor's order: legacy Logger, then core.logging Logger, then the
    // alerts view model, which is passed through unchanged.
    return newInstance(loggerProvider.get(), modernLoggerProvider.get(), alertsViewModel);
  }

  public static SubscriptionProcessingViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider) {
    return new SubscriptionProcessingViewModel_Factory(loggerProvider, modernLoggerProvider);
  }

  public static SubscriptionProcessingViewModel newInstance(Logger logger,
      com.valrevio.trainingpeaks.core.logging.Logger modernLogger,
      PurchaseAlertsViewModel alertsViewModel) {
    return new SubscriptionProcessingViewModel(logger, modernLogger, alertsViewModel);
  }
}
