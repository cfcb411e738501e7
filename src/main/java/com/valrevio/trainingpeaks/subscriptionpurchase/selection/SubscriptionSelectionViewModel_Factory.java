/*
 * Builds SubscriptionSelectionViewModel instances from three injected providers, two distinct
 * Logger types and a SimpleDateFormatter, plus a PurchaseAlertsViewModel the caller passes in.
 * create only stores the providers; nothing is resolved until get, which pulls each provider once
 * per call and forwards the values with the caller's argument to newInstance.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.util.datetime.SimpleDateFormatter;
import com.valrevio.trainingpeaks.subscriptionpurchase.share.error.PurchaseAlertsViewModel;

import dagger.internal.Provider;

public final class SubscriptionSelectionViewModel_Factory {
  /**
   * Logger from common.core.util.logging; the core.logging Logger is held separately in
   * modernLoggerProvider, and the two types are not interchangeable.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<SimpleDateFormatter> dateFormatterProvider;

  private final Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider;

  private SubscriptionSelectionViewModel_Factory(Provider<Logger> loggerProvider,
      Provider<SimpleDateFormatter> dateFormatterProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider) {
    this.loggerProvider = loggerProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.modernLoggerProvider = modernLoggerProvider;
  }

  public SubscriptionSelectionViewModel get(PurchaseAlertsViewModel purchaseAlertsViewModel) {
    // Argument order is logger, date formatter, modern logger, alerts view model; it must match
    // newInstance and the view model constructor.
    return newInstance(loggerProvider.get(), dateFormatterProvider.get(), modernLoggerProvider.get(), purchaseAlertsViewModel);
  }

  public static SubscriptionSelectionViewModel_Factory create(Provider<Logger> loggerProvider,
      Provider<SimpleDateFormatter> dateFormatterProvider,
      Provider<com.valrevio.trainingpeaks.core.logging.Logger> modernLoggerProvider) {
    return new SubscriptionSelectionViewModel_Factory(loggerProvider, dateFormatterProvider, modernLoggerProvider);
  }

  /**
   * Static path for callers that already hold all four values; it adds nothing beyond calling the
   * constructor.
   */
  public static SubscriptionSelectionViewModel newInstance(Logger logger,
      SimpleDateFormatter dateFormatter, com.valrevio.trainingpeaks.core.logging.Logger modernLogger,
      PurchaseAlertsViewModel purchaseAlertsViewModel) {
    return new SubscriptionSelectionViewModel(logger, dateFormatter, modernLogger, purchaseAlertsViewModel);
  }
}
