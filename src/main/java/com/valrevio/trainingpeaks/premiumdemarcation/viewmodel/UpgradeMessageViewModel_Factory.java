/*
 * Combines two provider-backed dependencies with four values known only at call time to build an
 * UpgradeMessageViewModel. create stores the providers, get reads each of them once per call, and
 * newInstance calls the constructor with the arguments in a fixed order.
 */
package com.valrevio.trainingpeaks.premiumdemarcation.viewmodel;

import android.content.Context;
import com.valrevio.common.viewmodels.UpgradeExplanationSource;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.model.user.User;
import dagger.internal.Provider;

/**
 * Builds an UpgradeMessageViewModel from the activity context and analytics, and the user, message,
 * call to action and source given at call time.
 */
public final class UpgradeMessageViewModel_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<Analytics> analyticsProvider;

  private UpgradeMessageViewModel_Factory(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Each call asks both providers again, so whether successive view models share a context and
   * analytics object depends on how those providers are bound.
   */
  public UpgradeMessageViewModel get(User user, String premDemarcationMessage,
      String premDemarcationCTO, UpgradeExplanationSource premDemarcationSource) {
    return newInstance(contextProvider.get(), analyticsProvider.get(), user, premDemarcationMessage, premDemarcationCTO, premDemarcationSource);
  }

  public static UpgradeMessageViewModel_Factory create(Provider<Context> contextProvider,
      Provider<Analytics> analyticsProvider) {
    return new UpgradeMessageViewModel_Factory(contextProvider, analyticsProvider);
  }

  /**
   * The argument order must match the UpgradeMessageViewModel constructor: context, analytics,
   * user, premDemarcationMessage, premDemarcationCTO, premDemarcationSource.
   */
  public static UpgradeMessageViewModel newInstance(Context context, Analytics analytics, User user,
      String premDemarcationMessage, String premDemarcationCTO,
      UpgradeExplanationSource premDemarcationSource) {
    return new UpgradeMessageViewModel(context, analytics, user, premDemarcationMessage, premDemarcationCTO, premDemarcationSource);
  }
}
