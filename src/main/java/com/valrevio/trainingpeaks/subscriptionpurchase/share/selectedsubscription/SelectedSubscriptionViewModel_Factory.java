/*
 * Creates SelectedSubscriptionViewModel instances with no dependencies, so get defers to
 * newInstance and builds a new object per call.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.selectedsubscription;

public final class SelectedSubscriptionViewModel_Factory {
  public SelectedSubscriptionViewModel get() {
    return newInstance();
  }

  public static SelectedSubscriptionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedSubscriptionViewModel newInstance() {
    return new SelectedSubscriptionViewModel();
  }

  /**
   * Initialized only when create first runs, giving one lazily built shared factory.
   */
  private static final class InstanceHolder {
    static final SelectedSubscriptionViewModel_Factory INSTANCE = new SelectedSubscriptionViewModel_Factory();
  }
}
