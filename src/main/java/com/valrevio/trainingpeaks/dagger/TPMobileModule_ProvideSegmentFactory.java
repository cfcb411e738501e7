/*
 * Supplies an Analytics instance by reading a Context and AppSettings from their providers when
 * get() runs and passing them to TPMobileModule.provideSegment. A null result from that method is
 * turned into a NullPointerException.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.valrevio.trainingpeaks.settings.AppSettings;
import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TPMobileModule_ProvideSegmentFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  private final Provider<AppSettings> appSettingsProvider;

  public TPMobileModule_ProvideSegmentFactory(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    this.contextProvider = contextProvider;
    this.appSettingsProvider = appSettingsProvider;
  }

  @Override
  public Analytics get() {
    // Each call runs provideSegment again. Whether the app ends up with one Analytics instance or
    // several depends on how this factory is bound.
    return provideSegment(contextProvider.get(), appSettingsProvider.get());
  }

  public static TPMobileModule_ProvideSegmentFactory create(
      Provider<Context> contextProvider, Provider<AppSettings> appSettingsProvider) {
    return new TPMobileModule_ProvideSegmentFactory(contextProvider, appSettingsProvider);
  }

  public static Analytics provideSegment(Context context, AppSettings appSettings) {
    return Preconditions.checkNotNullFromProvides(TPMobileModule.provideSegment(context, appSettings));
  }
}
