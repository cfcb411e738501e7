/*
 * Creates PurchaseAlertsViewModel instances, which need no dependencies, so the factory holds no
 * state.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.error;

public final class PurchaseAlertsViewModel_Factory {
  public PurchaseAlertsViewModel get() {
    return newInstance();
  }

  public static PurchaseAlertsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseAlertsViewModel newInstance() {
    return new PurchaseAlertsViewModel();
  }

  /**
   * The holder defers building the shared factory until create first runs, and class
   * initialization makes that lazy build thread-safe.
   */
  private static final class InstanceHolder {
    static final PurchaseAlertsViewModel_Factory INSTANCE = new PurchaseAlertsViewModel_Factory();
  }
}
