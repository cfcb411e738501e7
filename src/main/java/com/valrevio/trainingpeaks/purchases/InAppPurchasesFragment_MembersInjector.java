/*
 * Fills the injectable fields of InAppPurchasesFragment from seven providers. injectMembers first
 * sets the base class's scoped bus, analytics and logger through FragmentBase_MembersInjector. It
 * then sets the fragment's own logger, activity context, billing helper and API service. There are
 * two Logger providers because the base class and the fragment each declare a logger field: the
 * first provider feeds the base class and the second feeds the fragment. Each provider's get is
 * called once per injection.
 */
package com.valrevio.trainingpeaks.purchases;

import android.content.Context;

import com.valrevio.common.core.util.logging.Logger;
import com.valrevio.trainingpeaks.core.app.ScopedBus;
import com.valrevio.trainingpeaks.core.app.analytics.Analytics;
import com.valrevio.trainingpeaks.core.fragment.FragmentBase_MembersInjector;
import com.valrevio.trainingpeaks.core.util.billing.IabHelper;
import com.valrevio.trainingpeaks.dagger.qualifiers.ForActivity;
import com.valrevio.trainingpeaks.rest.TpApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InAppPurchasesFragment_MembersInjector implements MembersInjector<InAppPurchasesFragment> {
  private final Provider<ScopedBus> scopedBusProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Logger> loggerProvider2;

  private final Provider<Context> contextProvider;

  private final Provider<IabHelper> billingHelperProvider;

  private final Provider<TpApiService> tpApiServiceProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until injectMembers runs.
   */
  public InAppPurchasesFragment_MembersInjector(Provider<ScopedBus> scopedBusProvider,
      Provider<Analytics> analyticsProvider, Provider<Logger> loggerProvider,
      Provider<Logger> loggerProvider2, Provider<Context> contextProvider,
      Provider<IabHelper> billingHelperProvider, Provider<TpApiService> tpApiServiceProvider) {
    this.scopedBusProvider = scopedBusProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
    this.loggerProvider2 = loggerProvider2;
    this.contextProvider = contextProvider;
    this.billingHelperProvider = billingHelperProvider;
    this.tpApiServiceProvider = tpApiServiceProvider;
  }

  public static MembersInjector<InAppPurchasesFragment> create(
      Provider<ScopedBus> scopedBusProvider, Provider<Analytics> analyticsProvider,
      Provider<Logger> loggerProvider, Provider<Logger> loggerProvider2,
      Provider<Context> contextProvider, Provider<IabHelper> billingHelperProvider,
      Provider<TpApiService> tpApiServiceProvider) {
    return new InAppPurchasesFragment_MembersInjector(scopedBusProvider, analyticsProvider,
        loggerProvider, loggerProvider2, contextProvider, billingHelperProvider,
        tpApiServiceProvider);
  }

  /**
   * Base-class fields are set before the subclass fields, and both loggers are assigned, so code
   * inside InAppPurchasesFragment sees the one from loggerProvider2.
   */
  @Override
  public void injectMembers(InAppPurchasesFragment instance) {
    FragmentBase_MembersInjector.injectScopedBus(instance, scopedBusProvider.get());
    FragmentBase_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    FragmentBase_MembersInjector.injectLogger(instance, loggerProvider.get());
    injectLogger(instance, loggerProvider2.get());
    injectContext(instance, contextProvider.get());
    injectBillingHelper(instance, billingHelperProvider.get());
    injectTpApiService(instance, tpApiServiceProvider.get());
  }

  /**
   * Each static setter writes one package-visible field directly, so it can assign that field
   * without running the full injectMembers.
   */
  public static void injectLogger(InAppPurchasesFragment instance, Logger logger) {
    instance.logger = logger;
  }

  @ForActivity
  public static void injectContext(InAppPurchasesFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectBillingHelper(InAppPurchasesFragment instance,
      IabHelper billingHelper) {
    instance.billingHelper = billingHelper;
  }

  public static void injectTpApiService(InAppPurchasesFragment instance,
      TpApiService tpApiService) {
    instance.tpApiService = tpApiService;
  }
}
