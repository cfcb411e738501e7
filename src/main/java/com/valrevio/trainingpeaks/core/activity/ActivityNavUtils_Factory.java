/*
 * Builds ActivityNavUtils for dependency injection. Each get() pulls a Context and an
 * ActivityAlerts from the two providers and hands them to newInstance, which calls the
 * constructor. Because the constructor is private, create() is the only way to obtain a factory.
 */
package com.valrevio.trainingpeaks.core.activity;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityNavUtils_Factory implements Factory<ActivityNavUtils> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityAlerts> alertsProvider;

  private ActivityNavUtils_Factory(Provider<Context> contextProvider,
      Provider<ActivityAlerts> alertsProvider) {
    this.contextProvider = contextProvider;
    this.alertsProvider = alertsProvider;
  }

  @Override
  public ActivityNavUtils get() {
    // Nothing is cached here, so every call yields a new ActivityNavUtils.
    return newInstance(contextProvider.get(), alertsProvider.get());
  }

  public static ActivityNavUtils_Factory create(Provider<Context> contextProvider,
      Provider<ActivityAlerts> alertsProvider) {
    return new ActivityNavUtils_Factory(contextProvider, alertsProvider);
  }

  public static ActivityNavUtils newInstance(Context context, ActivityAlerts alerts) {
    return new ActivityNavUtils(context, alerts);
  }
}
