/*
 * Injects the Logger into an AppActivity by taking one from the provider and writing it into the
 * activity's log field.
 */
package com.valrevio.trainingpeaks.feature.app;

import com.valrevio.trainingpeaks.core.logging.Logger;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<Logger> logProvider;

  private AppActivity_MembersInjector(Provider<Logger> logProvider) {
    this.logProvider = logProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The provider is read on every call, so each injected activity gets whatever instance it
    // returns at that time.
    injectLog(instance, logProvider.get());
  }

  public static MembersInjector<AppActivity> create(Provider<Logger> logProvider) {
    return new AppActivity_MembersInjector(logProvider);
  }

  // Assigns the field directly, so log must stay non-private for this to compile.
  public static void injectLog(AppActivity instance, Logger log) {
    instance.log = log;
  }
}
