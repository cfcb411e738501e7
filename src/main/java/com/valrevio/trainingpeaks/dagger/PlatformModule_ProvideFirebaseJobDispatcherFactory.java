/*
 * Factory that Dagger uses to make the job dispatcher. get() takes a driver from its provider and
 * passes it to the module's static method, and a null result is rejected.
 */
package com.valrevio.trainingpeaks.dagger;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlatformModule_ProvideFirebaseJobDispatcherFactory implements Factory<FirebaseJobDispatcher> {
  private final Provider<GooglePlayDriver> googlePlayDriverProvider;

  public PlatformModule_ProvideFirebaseJobDispatcherFactory(
      Provider<GooglePlayDriver> googlePlayDriverProvider) {
    this.googlePlayDriverProvider = googlePlayDriverProvider;
  }

  @Override
  public FirebaseJobDispatcher get() {
    // The provider is asked on every call, so whether the same driver comes back depends on that
    // provider.
    return provideFirebaseJobDispatcher(googlePlayDriverProvider.get());
  }

  public static PlatformModule_ProvideFirebaseJobDispatcherFactory create(
      Provider<GooglePlayDriver> googlePlayDriverProvider) {
    return new PlatformModule_ProvideFirebaseJobDispatcherFactory(googlePlayDriverProvider);
  }

  public static FirebaseJobDispatcher provideFirebaseJobDispatcher(
      GooglePlayDriver googlePlayDriver) {
    // checkNotNullFromProvides throws a NullPointerException if the @Provides method returns null,
    // so a null never reaches the code that receives the injected value.
    return Preconditions.checkNotNullFromProvides(PlatformModule.provideFirebaseJobDispatcher(googlePlayDriver));
  }
}
