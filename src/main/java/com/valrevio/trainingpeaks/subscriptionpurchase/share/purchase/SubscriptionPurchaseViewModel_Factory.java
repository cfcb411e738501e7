/*
 * Creates SubscriptionPurchaseViewModel instances with no dependencies; get and newInstance both
 * return a new object per call.
 */
package com.valrevio.trainingpeaks.subscriptionpurchase.share.purchase;

public final class SubscriptionPurchaseViewModel_Factory {
  public SubscriptionPurchaseViewModel get() {
    return newInstance();
  }

  public static SubscriptionPurchaseViewModel_Factory create() {
    // Every call returns the one holder instance, which works because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionPurchaseViewModel newInstance() {
    return new SubscriptionPurchaseViewModel();
  }

  private static final class InstanceHolder {
    static final SubscriptionPurchaseViewModel_Factory INSTANCE = new SubscriptionPurchaseViewModel_Factory();
  }
}
