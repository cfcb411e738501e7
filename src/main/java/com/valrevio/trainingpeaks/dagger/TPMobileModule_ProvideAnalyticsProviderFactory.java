/*
 * Factory for the AnalyticsProvider binding. It pulls a SegmentAnalyticsProvider and a
 * FirebaseAnalyticsProvider from their providers and hands both to
 * TPMobileModule.provideAnalyticsProvider. It caches nothing, so on every get call the two input
 * providers decide whether their objects are new or shared.
 */
package com.valrevio.trainingpeaks.dagger;

import com.valrevio.trainingpeaks.core.app.analytics.provider.AnalyticsProvider;
import com.valrevio.trainingpeaks.core.app.analytics.provider.FirebaseAnalyticsProvider;
import com.valrevio.trainingpeaks.core.app.analytics.provider.SegmentAnalyticsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideAnalyticsProviderFactory implements Factory<AnalyticsProvider> {
  private final Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider;

  private final Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public TPMobileModule_ProvideAnalyticsProviderFactory(
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsProvider get() {
    // Both inputs are resolved on each call, Segment first and then Firebase, because Java
    // evaluates arguments left to right, even if the module method uses only one.
    return provideAnalyticsProvider(segmentAnalyticsProvider.get(), firebaseAnalyticsProvider.get());
  }

  public static TPMobileModule_ProvideAnalyticsProviderFactory create(
      Provider<SegmentAnalyticsProvider> segmentAnalyticsProvider,
      Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    return new TPMobileModule_ProvideAnalyticsProviderFactory(segmentAnalyticsProvider, firebaseAnalyticsProvider);
  }

  public static AnalyticsProvider provideAnalyticsProvider(SegmentAnalyticsProvider segmentAnalyticsProvider,
      FirebaseAnalyticsProvider firebaseAnalyticsProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideAnalyticsProvider(segmentAnalyticsProvider, firebaseAnalyticsProvider));
  }
}
