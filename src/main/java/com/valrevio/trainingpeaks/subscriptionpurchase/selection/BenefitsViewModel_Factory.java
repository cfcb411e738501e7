/*
 * Builds BenefitsViewModel instances by pairing a Context from an injected provider with three
 * strings the caller supplies on each call.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.selection;

import android.content.Context;

import dagger.internal.Provider;

public final class BenefitsViewModel_Factory {
  private final Provider<Context> contextProvider;

  private BenefitsViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public BenefitsViewModel get(String pricePerMonth, String monthsBilledTogether,
      String billedTogether) {
    // The Context is fetched from the provider on each call, not cached; the strings pass through
    // unchanged and in the same order.
    return newInstance(contextProvider.get(), pricePerMonth, monthsBilledTogether, billedTogether);
  }

  public static BenefitsViewModel_Factory create(Provider<Context> contextProvider) {
    return new BenefitsViewModel_Factory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context; it performs no checks before calling the
   * constructor.
   */
  public static BenefitsViewModel newInstance(Context context, String pricePerMonth,
      String monthsBilledTogether, String billedTogether) {
    return new BenefitsViewModel(context, pricePerMonth, monthsBilledTogether, billedTogether);
  }
}
