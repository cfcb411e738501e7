/*
 * Factory for the Google Play driver. get() reads a Context from its provider and passes it to the
 * module's static method, failing at once if that method returns null.
 */
package com.valrevio.trainingpeaks.dagger;

import android.content.Context;

import com.firebase.jobdispatcher.GooglePlayDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideGooglePlayDriverFactory implements Factory<GooglePlayDriver> {
  private final Provider<Context> contextProvider;

  public PlatformModule_ProvideGooglePlayDriverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GooglePlayDriver get() {
    return provideGooglePlayDriver(contextProvider.get());
  }

  /**
   * Both static methods let callers build the factory or the value directly without a module
   * instance, which works because the module method is static.
   */
  public static PlatformModule_ProvideGooglePlayDriverFactory create(
      Provider<Context> contextProvider) {
    return new PlatformModule_ProvideGooglePlayDriverFactory(contextProvider);
  }

  public static GooglePlayDriver provideGooglePlayDriver(Context context) {
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideGooglePlayDriver(context));
  }
}
