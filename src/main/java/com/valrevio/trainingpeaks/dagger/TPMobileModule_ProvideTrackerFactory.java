/*
 * Supplies the analytics Tracker for Dagger: get() fetches a Context from the provider on every
 * call and hands it to TPMobileModule.provideTracker. If that returns null, checkNotNull throws
 * instead of injecting it, and create() returns a fresh factory each time.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final Provider<Context> contextProvider;

  public TPMobileModule_ProvideTrackerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Tracker get() {
    return Preconditions.checkNotNull(TPMobileModule.provideTracker(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TPMobileModule_ProvideTrackerFactory create(Provider<Context> contextProvider) {
    return new TPMobileModule_ProvideTrackerFactory(contextProvider);
  }
}
